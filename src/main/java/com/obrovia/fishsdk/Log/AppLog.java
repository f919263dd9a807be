package com.obrovia.fishsdk.Log;

import android.util.Log;

/**
 * The SDK's log lines go through here to the Android log.
 */
public class AppLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
