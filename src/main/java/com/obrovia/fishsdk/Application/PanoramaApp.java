/*
 * Sets up the SDK: onInit reads the device CPU ABI for logging, keeps the given Context in a
 * static field for getContext, and starts the image loader. test sends four fixed image paths to
 * the stitcher.
 */
package com.obrovia.fishsdk.Application;

import android.content.Context;
import android.util.Log;

import com.obrovia.fishsdk.stitcher.StitcherControl;
import com.obrovia.fishsdk.utils.imageloader.ImageLoaderConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PanoramaApp {

    private final static String TAG = PanoramaApp.class.getSimpleName();

    /**
     * Shared by all instances; getContext returns null until onInit has run.
     */
    private static Context context;

    public void onInit(Context context) {
        String arch = "";
        try {
            // Reads the hidden system property by reflection; if this fails, arch stays empty and
            // only the log line is affected.
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            arch = (String) method.invoke(clazz, "ro.product.cpu.abi");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "arch =" + arch);

        PanoramaApp.context = context;

        // Runs after the context is stored, so getContext already returns it.
        ImageLoaderConfig.initImageLoader(context, null);
    }

    public static Context getContext() {
        return context;
    }

    public static void test() {
        List<String> strings = new ArrayList<>();
        strings.add("/storage/emulated/0/Android/data/com.obrovia.myapplication/files/PANO_0077.jpg");
        strings.add("/storage/emulated/0/Android/data/com.obrovia.myapplication/files/PANO_0078.jpg");
        strings.add("/storage/emulated/0/Android/data/com.obrovia.myapplication/files/PANO_0079.jpg");
        strings.add("/storage/emulated/0/Android/data/com.obrovia.myapplication/files/PANO_0080.jpg");

        StitcherControl.stitch(strings);
    }
}
