package com.quanonix.ticket.app.presenter.intent;

/**
 * An exchange's result as the result page shows it: what was exchanged (label), the points it
 * cost, and its status text (the coupon code, empty while waiting for it).
 */
public class StatusInfo {
    public String label;
    /**
     * Points are display text, and nothing here parses them.
     */
    public String points;
    public String status;
}
