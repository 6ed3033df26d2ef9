/*
 * Formats trade events with ids 8000–8999; only 8001 has a layout, printing the shortened page and
 * parameter1 as BizOrderID, and any other id returns empty so EventFormatter falls back to
 * NoMatch.
 */
package com.taobao.statistic.format;

/**
 * 负责格式化打点事件，[8001]交易事件
 */
class TradeFormatter {
    static String formatTrade(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";
        switch (eventId) {
            case 8001:
                result = String.format("(TRADE){Page:%s,BizOrderID:%s",
                        EventStrings.extractPageName(pageName),
                        parameter1);
                break;
        }

        return result;
    }

}
