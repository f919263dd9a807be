/*
 * Sums the sizes of the internal and external cache trees with getFolderSize, and formats the
 * total with getFormatSize. clearAllCache empties both trees recursively. Both tolerate a missing
 * external cache folder.
 */
package com.alrolix.fangxhx.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class MyDataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts a null folder as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        // listFiles returns null for a path that is not a readable folder, so nothing is deleted
        // then.
        if (files == null) return;
        for (File file : files) {
            // The folder is emptied first because File.delete does not remove a non-empty
            // directory.
            if (file.isDirectory()) deleteDir(file);
            file.delete();
        }
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += getFolderSize(f);
        return size;
    }

    /**
     * Bytes as "0K" below 1 KB, else KB/MB/GB with two decimals: 1536 -> "1.50KB".
     */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // Division stops at TB, so any larger size is still shown in TB. For 3221225472 bytes, kb
        // is 3145728, then 3072 MB, then 3 GB, giving "3.00GB".
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", kb, units[unit]);
    }
}
