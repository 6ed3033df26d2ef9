/*
 * Formats events with ids 4000–4999 as network and push entries. Each known id maps to a tag and a
 * fixed field layout that starts with the shortened page name. Any other id in the range returns
 * empty, so EventFormatter falls back to NoMatch.
 */
package com.taobao.statistic.format;

import java.net.URLDecoder;

/**
 * 负责格式化打点事件，[4xxx]网络，推送消息事件
 */
class NetworkFormatter {
    static String formatNetwork(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";
        switch (eventId) {
            case 4002:
                result = String.format("(NETWORK_PUSH_ARRIVE){Page:%s,Category:%s",
                        EventStrings.extractPageName(pageName), parameter1);
                break;
            case 4003:
                result = String.format("(NETWORK_PUSH_DISPLAY){Page:%s,Category:%s",
                        EventStrings.extractPageName(pageName), parameter1);
                break;
            case 4004:
                result = String.format("(NETWORK_PUSH_VIEW){Page:%s,Category:%s",
                        EventStrings.extractPageName(pageName), parameter1);
                break;
            case 4005:
                String keywords = "";
                try {
                    // The one-argument URLDecoder.decode uses the platform default charset and
                    // turns '+' into a space, so 'red+shoes%20x' becomes 'red shoes x'; a
                    // malformed escape such as '%zz' throws, and the exception is swallowed,
                    // leaving the keyword empty.
                    keywords = URLDecoder.decode(parameter2);
                } catch (Exception e) {}
                result = String.format("(NETWORK_SEARCH){Page:%s,Category:%s,Keyword:%s",
                        EventStrings.extractPageName(pageName), parameter1, keywords);
                break;
            case 4006:
                // Url and Ref are printed raw from parameter1 and parameter2, without the decoding
                // used for search keywords.
                result = String.format("(NETWORK_WEBPAGE){Page:%s,Url:%s,Ref:%s",
                        EventStrings.extractPageName(pageName), parameter1, parameter2);
                break;
            case 4007:
                // Values are printed as given with a 'B' or 'ms' unit appended; nothing is
                // converted, so '2048' prints as 'Total:2048B'.
                result = String.format("(NETWORK_TRAFFIC){Page:%s,Total:%sB,Mobile:%sB,Wifi:%sB",
                        EventStrings.extractPageName(pageName), parameter1, parameter2, parameter3);
                break;
            case 4008:
                result = String.format("(NETWORK_DOWNLOAD){Page:%s,ItemId:%s,Size:%sB,TimeConsume:%sms",
                        EventStrings.extractPageName(pageName), parameter1, parameter2, parameter3);
                break;
        }

        return result;
    }

}
