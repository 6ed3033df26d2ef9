/*
 * Turns one raw log line into a readable line: EventParser splits it, then the event id divided by
 * 1000 picks a per-range formatter, a few id checks override that choice, and a fallback covers
 * ids that no formatter handled. Each formatter returns '(TAG){fields' without a closing brace,
 * and the final wrapper adds the id, the key-value text and '}'.
 */
package com.taobao.statistic.format;

import com.taobao.statistic.util.StringUtils2;

/**
 * 根据事件号，格式化打点日志
 */
public class EventFormatter {

    private static String formatEvent(String page, String eventIdText, String parameter1,
                                      String parameter2, String parameter3, String otherArgs) {
        String result = "";
        // Throws NumberFormatException on a non-numeric id; through format() the text is always
        // built from an int, so it parses there.
        int eventId = Integer.parseInt(eventIdText);
        // Integer division picks the range: 2101 / 1000 = 2 goes to PageFormatter, 999 / 1000 = 0
        // goes to ErrorFormatter, and 7000 / 1000 = 7 has no case and stays empty.
        int eventIdRangeLow = eventId / 1000;

        switch (eventIdRangeLow) {
            case 1:
                result = SystemFormatter.formatSystem(eventId, page, parameter1, parameter2, parameter3, otherArgs);
                break;
            case 2:
                result = PageFormatter.formatPage(eventId, page, parameter1, parameter2, parameter3, otherArgs);
                break;
            case 3:
                result = ReservedFormatter.formatReserved(eventId, page, parameter1, parameter2, parameter3, otherArgs);
                break;
            case 4:
                result = NetworkFormatter.formatNetwork(eventId, page, parameter1, parameter2, parameter3, otherArgs);
                break;
            case 5:
                result = ShareFormatter.formatShare(eventId, page, parameter1, parameter2, parameter3, otherArgs);
                break;
            case 6:
                result = ErrorLogFormatter.formatErrorLog(eventId, page, parameter1, parameter2, parameter3, otherArgs);
                break;
            case 8:
                result = TradeFormatter.formatTrade(eventId, page, parameter1, parameter2, parameter3, otherArgs);
                break;
            case 0:
                result = ErrorFormatter.formatError(eventId, page, parameter1, parameter2, parameter3, otherArgs);
                break;
        }

        // Runs after the switch and replaces its result: 19999 / 1000 = 19 matches no case, so
        // without this check the id would fall through to NoMatch.
        if (eventId == 19999) {
            result = String.format("(CUSTOM){EventID:%s,Duration:%s(ms)",
                    parameter1, parameter3);
        }

        // Also replaces any earlier result; both formatters called here return empty strings, so
        // these ids end up at the NoMatch fallback.
        if (eventIdRangeLow >= 20 && eventIdRangeLow <= 100) {
            result = MidRangeFormatter.formatMidRange(eventId, page, parameter1, parameter2, parameter3, otherArgs);
        } else if (eventIdRangeLow > 100) {
            result = HighRangeFormatter.formatHighRange(eventId, page, parameter1, parameter2, parameter3, otherArgs);
        }

        // Guarantees result is non-empty before substring(1) below, which would throw on an empty
        // string.
        if (StringUtils2.isEmpty(result)) {
            result = String.format("(NoMatch){Page:%s,arg1:%s,arg2:%s,arg3:%s",
                    EventStrings.extractPageName(page), parameter1, parameter2, parameter3);
        }

        // Drops the leading '(' of result and re-adds it before the id: result
        // '(TRADE){Page:x,BizOrderID:9' with id 8001 and kvs 'a=1' gives
        // '(8001:TRADE){Page:x,BizOrderID:9,Kvs:a=1}'.
        return String.format("(%s:%s,Kvs:%s}",
                eventId,
                result.substring(1),
                otherArgs);
    }

    /**
     * Returns an empty string when parse returns null; a log with fewer than four fields carries
     * the id '-', which getEventId cannot parse, so it throws.
     */
    public static String format(String log) {
        ParsedEvent parsedEvent = EventParser.parse(log);
        return parsedEvent != null ? formatEvent(parsedEvent.getPage(), "" + parsedEvent.getEventId(),
                parsedEvent.getArg1(),
                parsedEvent.getArg2(),
                parsedEvent.getArg3(),
                parsedEvent.getKvs()) : "";
    }
}
