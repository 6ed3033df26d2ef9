/*
 * Debug lines reach the Android log only while enabled is set; error lines always do.
 */
package com.prisaro.movie.shawshank.utils;

import android.util.Log;

/**
 * Log of the request layer; off unless enabled.
 */
public class ShawshankLog {

    public static volatile boolean enabled;

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * Errors ignore enabled; the Throwable form logs its string plus the stack trace.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
