/*
 * Formats system events with ids 1000–1999, mapping each id from 1001 to 1010 to its own tag. Most
 * of them print only the shortened page name, while the location, register, login and background
 * events add values from parameter1 or parameter2. Other ids in the range return empty, which
 * EventFormatter turns into NoMatch.
 */
package com.taobao.statistic.format;

/**
 * 负责格式化打点事件，[1xxx]系统事件
 */
class SystemFormatter {
    static String formatSystem(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";
        switch (eventId) {
            case 1001:
                // Ids 1001 to 1004 and 1009 share this page-only layout and differ only in the
                // tag.
                result = String.format("(SYS_INSTALLED){Page:%s", EventStrings.extractPageName(pageName));
                break;
            case 1002:
                result = String.format("(SYS_FIRST_START){Page:%s", EventStrings.extractPageName(pageName));
                break;
            case 1003:
                result = String.format("(SYS_START){Page:%s", EventStrings.extractPageName(pageName));
                break;
            case 1004:
                result = String.format("(SYS_END){Page:%s", EventStrings.extractPageName(pageName));
                break;
            case 1005:
                // parameter1 is printed as longitude and parameter2 as latitude, in that order.
                result = String.format("(SYS_LOCATION){Page:%s,longitude:%s,latitude:%s",
                        EventStrings.extractPageName(pageName),
                        parameter1,
                        parameter2);
                break;
            case 1006:
                // Ids 1006 and 1007 print parameter1 as UserNick under different tags.
                result = String.format("(SYS_REGISTER){Page:%s,UserNick:%s", EventStrings.extractPageName(pageName), parameter1);
                break;
            case 1007:
                result = String.format("(SYS_LOGIN_IN){Page:%s,UserNick:%s", EventStrings.extractPageName(pageName), parameter1);
                break;
            case 1008:
                result = String.format("(SYS_LOGIN_OUT){Page:%s,,UserNick:%s",
                        EventStrings.extractPageName(pageName), parameter1);
                break;
            case 1009:
                result = String.format("(SYS_FROM_BACKGROUND){Page:%s", EventStrings.extractPageName(pageName));
                break;
            case 1010:
                // The resident time comes from parameter1 with 'ms' appended; ActionTracker
                // records the same id 1010 as 'ToBackground'.
                result = String.format("(SYS_TO_BACKGROUND){Page:%s,Resident:%sms",
                        EventStrings.extractPageName(pageName), parameter1);
                break;
        }

        return result;
    }
}
