/*
 * Formats events whose id divided by 1000 is above 100; it returns an empty string for every id,
 * so EventFormatter falls back to NoMatch.
 */
package com.taobao.statistic.format;

/**
 * 负责格式化打点事件，事件号/1000大于100的事件
 */
class HighRangeFormatter {
    static String formatHighRange(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";

        return result;
    }

}
