package com.lannevio.ywc.purewhitelibrary.config;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtils {

    /**
     * All messages share this tag, so filter on it in logcat.
     */
    private static final String TAG = "LogUtils";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
