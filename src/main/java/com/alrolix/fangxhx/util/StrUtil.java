/*
 * Turns null into an empty string; other strings pass through unchanged.
 */
package com.alrolix.fangxhx.util;

public class StrUtil {
    public static String nullToStr(String str) {
        return str == null ? "" : str;
    }
}
