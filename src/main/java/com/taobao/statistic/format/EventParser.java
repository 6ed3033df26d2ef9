/*
 * Splits a raw log line on '||' into a ParsedEvent, reading the page, event id, three arguments
 * and the key-value text from fixed positions 2 to 7.
 */
package com.taobao.statistic.format;

import com.taobao.statistic.util.StringUtils2;

/**
 * 解析ut打点日志
 */
public class EventParser {

    private static final String SEP_REGEXP = "\\|\\|";
    private static final int FIXED_SEG_NUM = 8;

    public static ParsedEvent parse(String log) {
        ParsedEvent event;
        if (StringUtils2.isEmpty(log)) {
            event = null;
        } else {
            // The limit of 8 keeps any further '||' inside the eighth field, so the key-value tail
            // stays whole; fields 0 and 1 are not used.
            String[] logSegArray = log.split(SEP_REGEXP, FIXED_SEG_NUM);
            // Absent trailing fields default to '-': 'a||b||Page_Home' yields page 'Page_Home' and
            // '-' for every later field.
            String page = logSegArray.length > 2 ? logSegArray[2] : "-";
            String eventId = logSegArray.length > 3 ? logSegArray[3] : "-";
            String parameter1 = logSegArray.length > 4 ? logSegArray[4] : "-";
            String parameter2 = logSegArray.length > 5 ? logSegArray[5] : "-";
            String parameter3 = logSegArray.length > 6 ? logSegArray[6] : "-";
            String otherArgs = logSegArray.length > 7 ? logSegArray[7] : "-";

            event = new ParsedEvent(page, eventId, parameter1, parameter2, parameter3, otherArgs);
        }

        return event;
    }
}
