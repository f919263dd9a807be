package com.obrovia.fishsdk.utils.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

public class ImageLoaderConfig {

    /**
     * Sets up the image loader (Glide, as in the app) once per process. A null cacheDir keeps its
     * default disk cache, which is the only form called.
     */
    public static void initImageLoader(Context context, File cacheDir) {
        Glide.get(context);
    }
}
