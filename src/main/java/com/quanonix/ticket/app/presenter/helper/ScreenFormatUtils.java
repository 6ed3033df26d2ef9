/*
 * Builds string arrays from a screen type string. One method wraps any value other than 2D or 3D
 * as a single element; the other moves the last 2D, 3D or 4D to the front and splits on spaces.
 * Both return null for blank input.
 */
package com.quanonix.ticket.app.presenter.helper;

import com.quanonix.ticket.common.util.StringUtils2;

public class ScreenFormatUtils {
    /**
     * 如果当前的电影放映类型并不是2D/3D，则计入特殊的电影放映类型字符串数组，否则返回 null
     */
    public static String[] wrapIfNotScreenType(String screenType) {
        String[] screenTypeStrings = null;

        if (!StringUtils2.isBlank(screenType)) {
            if (!("2D".equalsIgnoreCase(screenType.trim())
                    || "3D".equalsIgnoreCase(screenType.trim()))) {
                // The original untrimmed string is stored; trim is used only for the comparison.
                screenTypeStrings = new String[]{screenType};
            }
        }

        return screenTypeStrings;
    }

    /**
     * 去掉空格后，把最后出现的 2D/3D/4D 移到最前面，再按空格拆分为字符串数组；
     * 为空或为 2D 时返回 null。
     * */
    public static String[] splitScreenTypeTokens(String screenType) {
        if (StringUtils2.isBlank(screenType)
                || "2D".equalsIgnoreCase(screenType.trim())) {
            return null;
        }

        screenType = screenType.replaceAll(" ", "");
        // The first group is greedy, so the last 2D, 3D or 4D is moved; e.g. "IMAX 3D" becomes
        // "IMAX3D", then "3D IMAX", which splits into ["3D", "IMAX"]. "3D" alone gives ["3D"],
        // because split drops the trailing empty string. The regex is case-sensitive, and input
        // without these tokens stays one element.
        screenType = screenType.replaceAll("(.*)(2D|3D|4D)(.*)", "$2 $1$3");

        return screenType.split(" +");
    }
}
