package com.quanonix.ticket.common.pay;

/**
 * Outcome of a payment started through PayManager.
 */
public interface PayCallback {
    void onStart();

    void onSuccess();

    /**
     * resultCode is the overall result and subResultCode is the pay tool's own code. msg may be
     * null.
     */
    void onFail(int resultCode, int subResultCode, String msg);
}
