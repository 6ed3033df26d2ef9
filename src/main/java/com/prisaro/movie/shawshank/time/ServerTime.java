package com.prisaro.movie.shawshank.time;

/**
 * The server's clock as an offset from the local one, in milliseconds.
 */
public class ServerTime {

    /**
     * Volatile, so a diff set on one thread is seen by others; 0 until set, i.e. local time.
     */
    private static volatile long timeDiff;

    /** Server time minus local time. */
    public static long getTimeDiff() {
        return timeDiff;
    }

    public static void setTimeDiff(long diff) {
        timeDiff = diff;
    }

    public static long getCurrentServerTime() {
        // Example: local time 5000 and diff 200 give 5200.
        return System.currentTimeMillis() + timeDiff;
    }
}
