/*
 * Turns page events into short text descriptions and passes them to the inherited addAction, so
 * recent user actions can later be read back as one comma-joined string.
 */
package com.taobao.statistic.action2;

import com.taobao.statistic.action.ActionHistory;

/**
 * 统计Page的各种操作，例如用户的点击等
 */
public class ActionTracker extends ActionHistory {

    private final String separator = ",";
    private final int batchSize = 50;

    public ActionTracker() {
        setMaxActionLength(1024);
        setMaxActionCount(batchSize);
    }

    @Override
    public void recordAction(String pageName, int eventId, String parameter1, String parameter2, String parameter3, String... otherArgs) {
        // An event id other than 1010, 2001, 2101 or 2102 leaves the description empty, and that
        // empty text is still passed to addAction.
        String actionDesc = "";
        switch (eventId) {
            case 1010:
                actionDesc = "ToBackground";
                break;
            case 2001:
                actionDesc = "EnterPage:" + pageName;
                break;
            case 2101:
                actionDesc = "-:" + parameter1;
                break;
            case 2102:
                actionDesc = "Selected:" + parameter1 + " index:" + parameter3;
                break;
        }

        addAction(actionDesc);
    }

    public String joinActions() {
        // Asks for batchSize (50) recent actions, the same number given to setMaxActionCount,
        // joined with the separator.
        return joinRecentActions(batchSize, separator);
    }
}
