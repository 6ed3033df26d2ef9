/*
 * Holds integer resource IDs for this module's string, layout and view lookups.
 */
package com.quanonix.ticket.log;

public final class R2 {
    public static final class string {
        public static final int app_name = 0x7f090053;
    }

    public static final class layout {
        public static final int activity_log;

        static {
            activity_log = 0x7f040035;
        }
    }

    public static final class id2 {
        public static final int log;

        static {
            log = 0x7f100164;
        }
    }

}
