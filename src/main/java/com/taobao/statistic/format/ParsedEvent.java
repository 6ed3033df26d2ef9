/*
 * Holds the six text fields EventParser cuts from a log line and exposes them through getters;
 * only the event id is converted, and only when it is read.
 */
package com.taobao.statistic.format;

import com.taobao.statistic.util.StringUtils2;

/**
 * 解析后的ut打点日志对象
 */
public class ParsedEvent {
    String page = "";
    String eventId = "";
    String arg1 = "";
    String arg2 = "";
    String arg3 = "";
    String kvs = "";

    public ParsedEvent(String page, String eventId, String arg1, String arg2, String arg3, String kvs) {
        this.page = page;
        this.eventId = eventId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.kvs = kvs;
    }

    public String getPage() {
        return page;
    }

    public int getEventId() {
        // An id that StringUtils2 reports as empty reads as 0, which EventFormatter sends to
        // ErrorFormatter; a non-numeric id such as the parser's '-' default makes parseInt throw
        // NumberFormatException.
        return StringUtils2.isEmpty(eventId) ? 0 : Integer.parseInt(eventId);
    }

    public String getArg1() {
        return arg1;
    }

    public String getArg2() {
        return arg2;
    }

    public String getArg3() {
        return arg3;
    }

    public String getKvs() {
        return kvs;
    }
}
