/*
 * Works out where captured media are stored, from the "storageLocation" value in the "appData"
 * preferences, which defaults to "InternalStorage" when unset. That value selects primary external
 * storage. Any other value selects, on KitKat and later, the second entry of getExternalFilesDirs,
 * which is the first secondary volume, and falls back to primary storage when that entry is
 * absent. getDownloadPath and getStorageDirectory make the same choice: the first returns a string
 * with "/DCIM/MobileCam/" appended, the second the bare directory. sdCardExist repeats the
 * secondary-volume test without reading the preference.
 */
package com.obrovia.fishsdk.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.obrovia.fishsdk.Log.AppLog;
import com.obrovia.fishsdk.R;
import com.obrovia.fishsdk.stitcher.StitcherProperty;

import java.io.File;

public class StorageUtil {
    private static String TAG = "StorageUtil";


    /**
     * Every branch ends the path with a slash, so callers can append a file name directly; for
     * example, a secondary files dir ".../files" becomes ".../files/DCIM/MobileCam/".
     */
    public static String getDownloadPath(Context context) {
        AppLog.i(TAG, "start getDownloadVideoPath");
        String path = "";
        String selectedLocation = context.getSharedPreferences("appData", Context.MODE_PRIVATE)
                .getString("storageLocation", "InternalStorage");
        if (selectedLocation.equals("InternalStorage")) {
            // This early return skips the closing log line, so only the other branches are logged.
            return Environment.getExternalStorageDirectory().toString() + "/DCIM/MobileCam/";
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                File[] files = context.getExternalFilesDirs(null);
                // getExternalFilesDirs can hold null entries for volumes that are not mounted, so
                // index 1 is checked for null and for an empty path before it is used.
                if (files != null && files.length >= 2 && files[1] != null
                        && files[1].getAbsolutePath() != null && !files[1].getAbsolutePath().isEmpty()) {
                    path = files[1].getAbsolutePath() + "/DCIM/MobileCam/";
                } else {
                    path = Environment.getExternalStorageDirectory().toString() + "/DCIM/MobileCam/";
                }
            } else {
                path = Environment.getExternalStorageDirectory().toString() + "/DCIM/MobileCam/";
            }
        }
        AppLog.i(TAG, "End getDownloadVideoPath path=" + path);
        return path;

    }

    /**
     * Ignores the storage preference and the context, and returns whatever photo directory
     * StitcherProperty currently holds.
     */
    public static String getRootPath(Context context) {
        AppLog.i(TAG, "start getDownloadVideoPath");
        String path = StitcherProperty.getInstance().getPhotoDir();
        AppLog.i(TAG, "End getDownloadVideoPath path=" + path);
        return path;

    }

    /**
     * Must stay in step with getDownloadPath: the same preference and fallback rules, but it
     * returns the volume root File without the DCIM suffix.
     */
    public static File getStorageDirectory(Context context) {
        AppLog.i(TAG, "start getDownloadVideoPath");
        File path = null;
        String selectedLocation = context.getSharedPreferences("appData", Context.MODE_PRIVATE)
                .getString("storageLocation", "InternalStorage");
        if (selectedLocation.equals("InternalStorage")) {
            return Environment.getExternalStorageDirectory();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                File[] files = context.getExternalFilesDirs(null);
                if (files != null && files.length >= 2 && files[1] != null
                        && files[1].getAbsolutePath() != null && !files[1].getAbsolutePath().isEmpty()) {
                    path = files[1];
                } else {
                    path = Environment.getExternalStorageDirectory();
                }
            } else {
                path = Environment.getExternalStorageDirectory();
            }
        }
        AppLog.i(TAG, "End getDownloadVideoPath path=" + path);
        return path;

    }

    /**
     * True only on KitKat or later when a non-empty second external files dir exists; on older
     * releases it is always false.
     */
    public static boolean sdCardExist(Context context) {
        AppLog.i(TAG, "start getDownloadVideoPath");
        boolean exisit = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            File[] files = context.getExternalFilesDirs(null);
            if (files != null && files.length >= 2 && files[1] != null
                    && files[1].getAbsolutePath() != null && !files[1].getAbsolutePath().isEmpty()) {
                exisit = true;
            }
        }
        AppLog.i(TAG, "sdCardExist=" + exisit);
        return exisit;
    }


    // InternalStorage/Sdcard
    public static String getCurStorageLocation(Context context) {
        // Any stored value other than "InternalStorage" shows the SD card label, matching how the
        // path methods treat it.
        String curStorageLocation = "";
        String selectedLocation = context.getSharedPreferences("appData", Context.MODE_PRIVATE)
                .getString("storageLocation", "InternalStorage");
        if (selectedLocation.equals("InternalStorage")) {
            curStorageLocation = context.getResources().getString(R.string.setting_internal_storage);
        } else {
            curStorageLocation = context.getResources().getString(R.string.setting_sd_card_storage);
        }
        return curStorageLocation;
    }
}
