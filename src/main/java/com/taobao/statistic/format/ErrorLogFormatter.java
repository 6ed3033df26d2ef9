/*
 * Formats error events with ids 6000–6999 that EventFormatter routes here. Only 6001 and 6002 have
 * layouts, printing the shortened page and parameters, and any other id returns empty so
 * EventFormatter falls back to NoMatch.
 */
package com.taobao.statistic.format;

/**
 * 负责格式化打点事件，[6xxx]异常事件
 */
public class ErrorLogFormatter {
    static String formatErrorLog(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";
        switch (eventId) {
            case 6001:
                // Same tags and layouts as ErrorFormatter's ids 1 and 2, so only the numeric id
                // prefix added by EventFormatter tells the two apart in the output.
                result = String.format("(ERROR_UNCAUGHTEXCEPTION){Page:%s,MD5:%s,Exception:%s",
                        EventStrings.extractPageName(pageName),
                        parameter1,
                        parameter2);
                break;
            case 6002:
                result = String.format("(ERROR_ONCAUGHTEXCEPTION){Page:%s,Md5:%s,Exception:%s,Count:%s",
                        EventStrings.extractPageName(pageName),
                        parameter1,
                        parameter2, parameter3);
                break;
        }

        return result;
    }

}
