/*
 * Formats events whose id divided by 1000 is between 20 and 100; it returns empty for every id, so
 * EventFormatter uses NoMatch.
 */
package com.taobao.statistic.format;

/**
 * 负责格式化打点事件，事件号/1000在[20~100]之间的事件
 */
class MidRangeFormatter {
    static String formatMidRange(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";

        return result;
    }

}
