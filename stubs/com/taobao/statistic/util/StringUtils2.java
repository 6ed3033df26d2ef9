// Stand-in for the Taobao statistics SDK's string helpers (not served).
package com.taobao.statistic.util;

public class StringUtils2 {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String convertObjectToString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
