package com.obrovia.libpano;

import com.obrovia.pano.NativeLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Routes NativeLib's native methods to the LibPano stand-in and skips loading libpano.so.
 * Registered for every test in robolectric.properties (shadows, instrumentedPackages).
 */
@Implements(NativeLib.class)
public class ShadowNativeLib {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int sphere2Cube(String in, String out) {
        return LibPano.sphere2Cube(in, out);
    }

    @Implementation
    protected int fishStitch(String[] bpImages_, int nImageCount_, String strMaskFileName_, boolean bIsIntrinsic_, String strCameraFileName_, boolean bUseMask_, int nQuality_,
                             double dParams0, double dParams1, double dParams2, double dParams3, double dParams4, double dParams5, double dParams6, double dParams7, int nMaskProcessingMethod_) {
        return LibPano.fishStitch(bpImages_, strMaskFileName_);
    }
}
