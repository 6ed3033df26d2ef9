/*
 * Formats events with ids 3000–3999; it returns empty for every id, so EventFormatter uses
 * NoMatch.
 */
package com.taobao.statistic.format;

/**
 * 负责格式化打点事件，[3xxx]事件
 */
class ReservedFormatter {
    static String formatReserved(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";

        return result;
    }


}
