/*
 * Looks up the pay tool for payMethod and fills a BasePayMo with the order id, method, server
 * payload and card number. It then runs the tool with an adapter that turns the tool's callback
 * into PayCallback. release clears the factory's pay lists and dismisses any card dialog.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.pay.factory.PayFactory;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

/**
 * Pays an order that the server has already created, with the pay tool named by payMethod.
 */
public class PayManager {
    public static final int RESULT_FAIL = -1;
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, String orderId, String payMethod, String result, final MemberCardPayRequest payRequest,
                    final PayCallback callback) {
        PayHandler<BasePayMo> handler = PayFactory.getInstance().createPay(payMethod);
        // Unknown pay method: the caller gets a failure with both codes -1 and no message, and no
        // tool runs.
        if (handler == null) {
            callback.onFail(RESULT_FAIL, RESULT_FAIL, null);
            return;
        }
        BasePayMo mo = new BasePayMo();
        mo.orderId = orderId;
        mo.payMethod = payMethod;
        mo.result = result;
        if (payRequest != null) {
            mo.cardNumber = payRequest.cardNumber;
        }
        handler.pay(activity, mo, new com.quanonix.ticket.common.pay.callback.PayCallback() {
            @Override
            public void showLoading() {
                callback.onStart();
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onPending() {
                // A pending payment is reported as success, so the caller cannot tell the two
                // apart.
                callback.onSuccess();
            }

            @Override
            public void onFail(int code, String errorMessage) {
                // The tool's code becomes subResultCode, while resultCode is always -1.
                callback.onFail(RESULT_FAIL, code, errorMessage);
            }

            @Override
            public MemberCardPayRequest getPayRequest() {
                // Never null: a tool that asks when the caller gave no request gets a new empty
                // one.
                return payRequest != null ? payRequest : new MemberCardPayRequest();
            }
        });
    }

    public void release() {
        PayFactory.getInstance().clearPayLists();
        PayFactory.getInstance().dismissCardDialog();
    }
}
