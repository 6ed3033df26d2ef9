/*
 * Formats page events with ids 2000–2999. Page entry prints parameters 1–3 under From, By and
 * Duration, while click, item-select and long-click events show the short control name taken from
 * parameter1; other ids return empty.
 */
package com.taobao.statistic.format;

/**
 * 负责格式化打点事件，[2xxx]页面基础操作事件
 */
class PageFormatter {
    static String formatPage(int eventId, String pageName, String parameter1, String parameter2, String parameter3, String otherArgs) {
        String result = "";
        switch (eventId) {
            case 2001:
                result = String.format("(PAGE){Page:%s,From:%s,By:%s,Duration:%s",
                        EventStrings.extractPageName(pageName),
                        parameter1,
                        parameter2,
                        parameter3);
                break;
            case 2101:
                // Only the last '-'-separated part of parameter1 is kept, so 'Btn-Buy' prints as
                // 'ControlName:Buy'; parameter2 is not printed.
                String controlName = EventStrings.extractControlName(parameter1);
                result = String.format("(PAGE_CTL_CLICKED){Page:%s,ControlName:%s",
                        EventStrings.extractPageName(pageName), controlName);
                break;
            case 2102:
                // controlName is declared in case 2101 but is in scope for the whole switch, so
                // later cases may only assign it; redeclaring it would not compile.
                controlName = EventStrings.extractControlName(parameter1);
                result = String.format("(PAGE_CTL_ITEM_SELECTED){Page:%s,ControlName:%s,Index:%s",
                        EventStrings.extractPageName(pageName), controlName, parameter3);
                break;
            case 2103:
                controlName = EventStrings.extractControlName(parameter1);
                result = String.format("(PAGE_CTL_LONG_CLICKED){Page:%s,ControlName:%s",
                        EventStrings.extractPageName(pageName), controlName);
                break;
        }

        return result;
    }

}
