/*
 * String helpers for formatting: shortening page and control names for display, and checking that
 * ids and free text fit the '||'-separated log format.
 */
package com.taobao.statistic.format;

import com.taobao.statistic.util.StringUtils2;

import java.util.regex.Pattern;

/**
 * 对字符串做简单的处理
 */
public class EventStrings {
    public static String extractPageName(String fullPageName) {
        String simplePageName;
        if (!StringUtils2.isEmpty(fullPageName)) {
            // Takes the text after the first '_' up to the next '-': 'Page_Home-1' and 'Page_Home'
            // both give 'Home'; a name starting with '_' or containing none is returned whole.
            int start = fullPageName.indexOf("_");
            if (start > 0) {
                int end = fullPageName.indexOf("-", start);
                if (end > 0) {
                    simplePageName = fullPageName.substring(start + 1, end);
                } else {
                    simplePageName = fullPageName.substring(start + 1);
                }
            } else {
                simplePageName = fullPageName;
            }
        } else {
            simplePageName = "";
        }

        return simplePageName;
    }

    public static String extractControlName(String fullControlName) {
        String simpleControlName;
        if (!StringUtils2.isEmpty(fullControlName)) {
            // Takes the text after the last '-': 'Button-Search' gives 'Search'; a name with no
            // '-', or only a leading one, is returned whole.
            int start = fullControlName.lastIndexOf("-");
            if (start > 0) {
                int end = fullControlName.indexOf("-", start + 1);
                if (end > 0) {
                    simpleControlName = fullControlName.substring(start + 1, end);
                } else {
                    simpleControlName = fullControlName.substring(start + 1);
                }
            } else {
                simpleControlName = fullControlName;
            }
        } else {
            simpleControlName = "";
        }

        return simpleControlName;
    }

    /**
     * 元素、控件的ID由字母、数字、下划线、横线组成
     */
    public static boolean isValidId(String id) {
        // matches() requires the whole id to be letters, digits, '_' or '-', so 'btn_ok-1' passes
        // and 'btn ok' fails.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9_-]+");
        return !StringUtils2.isEmpty(id) && pattern.matcher(id).matches();
    }

    /**
     * 内容为空，或不含换行符和"||"分隔符时返回true
     */
    public static boolean isSafeText(String content) {
        return hasNoControlSeparators(content);
    }

    private static boolean hasNoControlSeparators(String content) {
        // Empty input counts as safe; a single '|' is allowed, and only a newline or the pair '||'
        // is rejected.
        return StringUtils2.isEmpty(content) || (!content.contains("\n") && !content.contains("||"));
    }
}
