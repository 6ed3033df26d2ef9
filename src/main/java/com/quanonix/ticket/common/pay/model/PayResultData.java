package com.quanonix.ticket.common.pay.model;

/**
 * The pay result a pay tool hands back to the app ("success", "fail" or "cancel").
 */
public class PayResultData {
    public String payResult;

    public PayResultData(String payResult) {
        this.payResult = payResult;
    }

    /**
     * A null result and a zero-length result both count as empty.
     */
    public boolean isResultEmpty() {
        return payResult == null || payResult.length() == 0;
    }
}
