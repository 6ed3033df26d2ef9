/*
 * Starts a UnionPay payment through UPPayAssistEx and later routes the PayResultData given to
 * processResult to the stored callback. pay stores the callback only when none is waiting, locking
 * on the class, but starts the payment whenever mo.result is present.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;

import com.unionpay.UPPayAssistEx;
import com.quanonix.ticket.common.pay.PayHandler;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.PayResultData;

import java.util.ArrayList;
import java.util.List;

public class UNIONPAYPay implements PayHandler<BasePayMo> {

    public static String RESULT_SUCCESS = "success";
    public static String RESULT_FAIL = "fail";
    public static String RESULT_CANCEL = "cancel";

    public static String MODE_PRODUCTION = "01";
    public static String MODE_TEST = "00";

    private static List<PayCallback> pendingCallbacks = new ArrayList<PayCallback>();

    @Override
    public void pay(Activity activity, BasePayMo mo, PayCallback callback) {
        synchronized (UNIONPAYPay.class) {
            if (pendingCallbacks.isEmpty()) {
                pendingCallbacks.add(callback);
            }
        }
        if (mo != null && mo.result != null) {
            // The order string in mo.result goes to the SDK with MODE_TEST as the mode argument.
            UPPayAssistEx.startPay(activity, null, null, mo.result, MODE_TEST);
        }
    }

    /**
     * Checks emptiness once without the lock and again inside it, then removes and returns the
     * waiting callback; returns null when none is stored.
     */
    public static PayCallback getPayCallback() {
        PayCallback callback = null;
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            synchronized (UNIONPAYPay.class) {
                if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
                    return pendingCallbacks.remove(0);
                }
            }
        }
        return callback;
    }

    public static void processResult(PayResultData result) {
        if (result != null && !result.isResultEmpty()) {
            PayCallback callback = getPayCallback();
            if (callback != null) {
                String payResult = result.payResult;
                // Results compare case-insensitively: success calls onSuccess, cancel gives onFail
                // -1, fail gives onFail -2; any other value still removes the callback but calls
                // nothing on it.
                if (RESULT_SUCCESS.equalsIgnoreCase(payResult)) {
                    callback.onSuccess();
                } else if (RESULT_CANCEL.equalsIgnoreCase(payResult)) {
                    callback.onFail(-1, "Canceled");
                } else if (RESULT_FAIL.equalsIgnoreCase(payResult)) {
                    callback.onFail(-2, "Failed to pay");
                }
            }
        }
    }
}
