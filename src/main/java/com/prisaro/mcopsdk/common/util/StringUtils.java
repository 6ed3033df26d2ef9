package com.prisaro.mcopsdk.common.util;

/**
 * String checks of the gateway SDK.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Unlike isEmpty, also true for whitespace only, e.g. "  ".
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
