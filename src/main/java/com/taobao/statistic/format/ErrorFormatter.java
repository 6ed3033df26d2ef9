/*
 * Formats error events whose id divided by 1000 is 0, which EventFormatter routes here. Ids 1 and
 * 2 get a tagged layout with the page, parameter1 and parameter2 (plus parameter3 as Count for id
 * 2), and any other id yields an empty string.
 */
package com.taobao.statistic.format;

/**
 * 负责格式化打点事件，[0xxx]异常事件
 */
class ErrorFormatter {
    static String formatError(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";
        switch (eventId) {
            case 1:
                // The result starts with a parenthesised tag and has no closing brace;
                // EventFormatter drops the leading '(' and adds the id prefix and the closing part
                // itself.
                result = String.format("(ERROR_UNCAUGHTEXCEPTION){Page:%s,MD5:%s,Exception:%s",
                        EventStrings.extractPageName(pageName),
                        parameter1,
                        parameter2);
                break;
            case 2:
                result = String.format("(ERROR_ONCAUGHTEXCEPTION){Page:%s,Md5:%s,Exception:%s,Count:%s",
                        EventStrings.extractPageName(pageName),
                        parameter1,
                        parameter2, parameter3);
                break;
        }

        return result;
    }

}
