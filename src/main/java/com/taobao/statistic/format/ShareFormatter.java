/*
 * Formats share events with ids 5000–5999; only 5001 has a layout, printing the type from
 * parameter1 and the URL-decoded content from parameter2, and other ids return empty.
 */
package com.taobao.statistic.format;

import java.net.URLDecoder;

/**
 * 负责格式化打点事件，[5xxx]分享事件 
 */
class ShareFormatter {
    static String formatShare(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";
        switch (eventId) {
            case 5001:
                String moment = "";
                try {
                    // Decode failures are swallowed, leaving the content empty while the event is
                    // still formatted.
                    moment = URLDecoder.decode(parameter2);
                } catch (Exception e) {
                }
                result = String.format("(SHARE_WEIBO){Page:%s,Type:%s,Content:%s",
                        EventStrings.extractPageName(pageName),
                        parameter1,
                        moment);
                break;
        }

        return result;
    }
}
