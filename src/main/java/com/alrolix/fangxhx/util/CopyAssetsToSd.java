/*
 * Copies a folder of bundled app assets, with everything under it, onto the file system at dest,
 * and overwrites files already there. Each entry that lists children is handled by a recursive
 * call. Any other entry is streamed to its target in 8 KB chunks. Errors are printed, not thrown.
 */
package com.alrolix.fangxhx.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyAssetsToSd {

    /**
     * Copies the asset folder assetDir (with its sub-folders) into the folder dest, overwriting.
     */
    public static void copyAssets(Context context, String assetDir, String dest) {
        try {
            String[] names = context.getAssets().list(assetDir);
            new File(dest).mkdirs();
            for (String name : names) {
                String asset = assetDir + "/" + name;
                // The slash is added only when dest lacks one, so "out/" and "out" both give
                // "out/name".
                String target = dest + (dest.endsWith("/") ? "" : "/") + name;
                String[] children = context.getAssets().list(asset);
                // An entry that lists children is a folder and is copied by recursion into the
                // matching sub-folder; a plain file lists nothing.
                if (children != null && children.length > 0) {
                    copyAssets(context, asset, target);
                    continue;
                }
                try (InputStream in = context.getAssets().open(asset);
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            // Each recursive call has its own catch, so a failure inside a sub-folder stops only
            // that sub-folder's copy.
            e.printStackTrace();
        }
    }
}
