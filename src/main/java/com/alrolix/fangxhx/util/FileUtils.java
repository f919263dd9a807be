package com.alrolix.fangxhx.util;

import java.io.File;

/**
 * Path helpers for local pictures. "/a/b/pic.1.jpg": name "pic.1", full name "pic.1.jpg",
 * extension "jpg", folder "/a/b".
 */
public class FileUtils {

    /**
     * Makes sure the folder the camera pictures are kept in exists.
     */
    public FileUtils() {
        new File(TakePickFileUtil.getFileDir()).mkdirs();
    }

    public static String getFileNameAll(String path) {
        String p = StrUtil.nullToStr(path);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    public static String getFileName(String path) {
        String name = getFileNameAll(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String getFileNameEXF(String path) {
        String name = getFileNameAll(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    public static String getFilePath(String path) {
        String p = StrUtil.nullToStr(path);
        int slash = p.lastIndexOf('/');
        return slash >= 0 ? p.substring(0, slash) : "";
    }

    public static boolean copyFile(String oldPath, String newPath) {
        return TakePickFileUtil.copyFile(oldPath, newPath);
    }

    /**
     * True for an existing, non-empty file.
     */
    public static boolean checkUrl(String path) {
        File file = new File(StrUtil.nullToStr(path));
        return file.isFile() && file.length() > 0;
    }
}
