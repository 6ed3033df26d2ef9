package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.pay.callback.PayCallback;

/**
 * One pay tool: pays the order described by mo and reports the outcome to callback.
 */
public interface PayHandler<T> {
    /**
     * callback is the pay.callback PayCallback, not the PayManager-facing interface of the same
     * name.
     */
    void pay(Activity activity, T mo, PayCallback callback);
}
