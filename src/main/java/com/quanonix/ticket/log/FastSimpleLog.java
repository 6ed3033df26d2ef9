/*
 * Keeps an in-memory, newest-first list of log strings shared by the whole process and later shown
 * as one HTML page. Each public logging method checks the enabled flag, prepends one entry (also
 * sent to logcat at error level) and then trims the list to maxLogCount. getLogs wraps every entry
 * in paragraph markup. All access goes through static synchronized methods, so they share one
 * class-wide lock.
 */
package com.quanonix.ticket.log;

import android.util.Log;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedList;

/**
 * 用于快速创建和调试(将log显示在界面上)
 */
public class FastSimpleLog {

    public static final int DEFAULT_LIMIT = 100;

    public static int maxLogCount = DEFAULT_LIMIT;

    public static boolean enabled = true;

    /**
     * Index 0 is the newest entry and trimming drops from the tail, so with the default limit of
     * 100 the 101st entry evicts the oldest.
     */
    static LinkedList<String> logs = new LinkedList<>();

    private static void addLog(String log) {
        logs.add(0, log);
        Log.e("FastSimpleLog", log == null ? "null" : log);
    }

    /**
     * A null throwable makes printStackTrace throw; the catch swallows that, so nothing is added.
     */
    public static synchronized void logThrowable(Throwable t) {
        if (enabled) {
            StringWriter sw = null;
            PrintWriter pw = null;
            try {
                sw = new StringWriter();
                pw = new PrintWriter(sw);
                t.printStackTrace(pw);
                addLog(sw.toString());
            } catch (Exception e) {
            } finally {
                closeQuietly(pw);
                closeQuietly(sw);
            }
            trimLogs();
        }
    }

    public static synchronized void log(String log) {
        if (enabled) {
            addLog(log);
            trimLogs();
        }
    }

    public static synchronized void logWithBreak(String prefix, String log) {
        if (enabled) {
            addLog(prefix + "<br/>" + log);
            trimLogs();
        }
    }

    /**
     * Bytes are decoded as UTF-8, and a null array is swallowed the same way.
     */
    public static synchronized void logBytes(byte[] bytes) {
        if (enabled) {
            try {
                addLog(new String(bytes, "UTF-8"));
            } catch (Exception ignored) {
            }
            trimLogs();
        }
    }

    public static synchronized String getLogs() {
        if (logs.isEmpty()) return null;
        StringBuilder sb = new StringBuilder(100 * 1024);
        for (String log : logs) {
            sb.append("<p>").append(log).append("</p>").append("<hr/><br/><br/>");
        }

        return sb.toString();
    }

    public static synchronized void clearLogs() {
        logs.clear();
    }

    static synchronized void trimLogs() {
        if (enabled) {
            while (logs.size() > maxLogCount) logs.removeLast();
        }
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
