/*
 * Null-tolerant equality: two nulls are equal, and null never equals non-null.
 */
package com.quanonix.ticket.common.util;

public class ObjectUtil {
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

}
