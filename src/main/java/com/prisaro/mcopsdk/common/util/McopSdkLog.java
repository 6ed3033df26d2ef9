/*
 * Wraps android Log behind a single process-wide threshold. Each call checks its own level against
 * the threshold before writing.
 */
package com.prisaro.mcopsdk.common.util;

import android.util.Log;

/**
 * The gateway SDK's log: android Log, filtered by a level.
 */
public class McopSdkLog {

    /**
     * The declaration order is the filter: a level prints when it sits at or after the threshold,
     * so reordering changes what prints.
     */
    public enum LogEnable {
        VerboseEnable, DebugEnable, InfoEnable, WarnEnable, ErrorEnable, NoneEnable
    }

    private static volatile LogEnable logEnable = LogEnable.DebugEnable;

    public static void setLogEnable(LogEnable enable) {
        logEnable = enable;
    }

    public static boolean isLogEnable(LogEnable level) {
        // With the default DebugEnable (ordinal 1), d (1) and e (4) print. NoneEnable (5) silences
        // both.
        return level.ordinal() >= logEnable.ordinal();
    }

    public static void d(String tag, String msg) {
        if (isLogEnable(LogEnable.DebugEnable)) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isLogEnable(LogEnable.ErrorEnable)) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (isLogEnable(LogEnable.ErrorEnable)) {
            Log.e(tag, msg, t);
        }
    }
}
