/*
 * Decides whether the camera firmware version reaches a threshold. It reads the version the camera
 * reports, caches it in the "camera_version" preferences and compares its three dot-separated
 * numbers. When the camera reports nothing, the cached value is used instead. Any failure along
 * the way returns false.
 */
package com.obrovia.fishsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.obrovia.fishsdk.MyCamera.MyCamera;

public class VersionUtils {

    public static boolean isHDR8(MyCamera myCamera,Context context) {
        try {
            String strVers = myCamera.getCameraFixedInfo().getCameraVersion();
                Log.e("capture", "2 strVers:"+strVers);
                if (TextUtils.isEmpty(strVers)) {
                    // fall back to the last stored version
                    strVers = context.getSharedPreferences("camera_version", Context.MODE_PRIVATE)
                            .getString("VERSION", "");
                    Log.e("capture", "1 strVers:"+strVers);
                } else {
                    // Drops the first four characters, so what remains must begin with the numeric
                    // major.minor.patch.
                    strVers = strVers.substring(4);
                    Log.e("capture", "101 strVers:"+strVers);
                }
                // The cache is rewritten on every call, even when the value just came from the
                // cache.
                SharedPreferences.Editor editor =
                        context.getSharedPreferences("camera_version", Context.MODE_PRIVATE).edit();
                editor.putString("VERSION", strVers);
                editor.commit();
            // Needs at least three purely numeric parts; "1.7", or "1.1.7a", throws and ends in
            // false.
            String[] strs = strVers.split("\\.");
            int first = Integer.valueOf(strs[0]);
            int second = Integer.valueOf(strs[1]);
            int third = Integer.valueOf(strs[2]);
            Log.e("capture", "3 strVers:"+strVers);
            // Traced: "1.1.7" gives true via third, "1.1.6" gives false, "1.2.0" gives true via
            // second, and "2.0.0" gives true via first.
            if (first > 1) {
                return true;
            } else if (second > 1) {
                return true;
            } else if (third >= 7) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Log.e("capture", "4 strVers: no");
            Log.e("capture", "e:"+e.getMessage());
            return false;
        }
    }
}
