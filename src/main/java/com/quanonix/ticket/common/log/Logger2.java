/*
 * Static logging facade over android.util.Log that stays silent until initialize turns it on, and
 * initialize does so only for a debuggable application. Each level method drops the call when
 * logging is off or when the tag or message is null. The ...From variants log a throwable's
 * message instead.
 */
package com.quanonix.ticket.common.log;

import android.util.Log;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils2;

public class Logger2 {

    /**
     * False by default, so nothing is logged before initialize runs.
     */
    private static boolean enabled = false;

    public static synchronized void initialize() {
        // TicketBaseApplication.getInstance must already be available, so call this after the
        // application object exists.
        enabled = AppUtils2.isDebuggable(TicketBaseApplication.getInstance());
    }

    public static void printStackTrace(Throwable throwable) {
        // Prints whether or not logging is enabled, unlike every other method here.
        throwable.printStackTrace();
    }

    public static void info(String tag, String msg) {
        if (enabled && tag != null && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled && tag != null && msg != null) {
            Log.e(tag, msg);
        }
    }

    public static void errorFrom(String tag, Throwable throwable) {
        // A null throwable logs an empty string; a throwable whose message is null gets dropped by
        // error's null check.
        error(tag, throwable == null ? "" : throwable.getMessage());
    }

    public static void errorWithCause(String tag, String msg,
                                      Throwable throwable) {
        if (enabled && tag != null && msg != null) {
            Log.e(tag, msg, throwable);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled && tag != null && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled && tag != null && msg != null) {
            Log.v(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled && tag != null && msg != null) {
            Log.w(tag, msg);
        }
    }

    public static void warnFrom(String tag, Throwable throwable) {
        warn(tag, throwable == null ? "" : throwable.getMessage());
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
