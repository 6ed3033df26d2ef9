/*
 * Turns a call that creates an order into a payment. On the server's reply, it adds any card info
 * to the pay model, copies the order id, key and cloud-ticket flag into the card pay request, and
 * passes these to PayManager. The ResultCallback gets onStart before the call, the pay model once
 * payment succeeds, and onFail when either the call or the payment fails. setCardInfo only takes
 * effect if it is called before the reply arrives.
 */
package com.quanonix.ticket.common.shawshank;

import android.app.Activity;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.CardPayInfo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

/**
 * Listener of a call that creates an order: when the server answers with the order's pay data, it
 * pays with the pay tool named there, then the callback gets the pay data on success; a payment
 * failure goes to reportError.
 */
public class PayResultListener<T extends BaseResponseEx<V>, V extends BasePayMo> implements ShawshankListener<T> {

    protected final ResultCallback<V> callback;
    protected final Activity activity;
    protected final MemberCardPayRequest payRequest;
    /** The caller's id of this order attempt. */
    protected final String reserveId;
    /**
     * Optional and set through setCardInfo; when present, it overrides the pay model's card
     * mobile, its mobile-check flag and its total price.
     */
    protected CardPayInfo cardInfo;

    public PayResultListener(ResultCallback<V> callback, Activity activity, MemberCardPayRequest payRequest, String reserveId) {
        this.callback = callback;
        this.activity = activity;
        this.payRequest = payRequest;
        this.reserveId = reserveId;
    }

    public void setCardInfo(CardPayInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @Override
    public void onPreExecute() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onSuccess(final ShawshankResponse<T> response) {
        final V payMo = response.model.bizValue;
        // init runs before the card values are copied in, so the card values are the last ones
        // written.
        payMo.init();
        if (cardInfo != null) {
            payMo.needVaildCardMobile = cardInfo.needValidCardMobile;
            payMo.cardMobile = cardInfo.cardMobile;
            payMo.totalPrice = cardInfo.displayPrice;
        }
        // The request is filled in place, so PayManager gets this reply's order id and key.
        if (payRequest != null) {
            payRequest.orderId = payMo.orderId;
            payRequest.secretKey = payMo.secretKey;
            payRequest.isCloudTicket = payMo.isCloudTicket;
        }
        PayManager.getInstance().pay(activity, payMo.orderId, payMo.payMethod, payMo.result, payRequest, new PayCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(payMo);
                }
            }

            @Override
            public void onFail(int resultCode, int subResultCode, String msg) {
                // PayManager.RESULT_FAIL becomes the resultCode and the pay tool's sub code the
                // returnCode, sent through reportError so a subclass can override it.
                reportError(subResultCode, msg, response);
            }
        });
    }

    @Override
    public void onFail(ShawshankResponse<T> response) {
        if (callback != null) {
            callback.onFail(response.resultCode, response.returnCode, ShawshankRequestWrapper.messageOf(response));
        }
    }

    /**
     * Cache events are dropped, so the callback never gets onCache from this listener.
     */
    @Override
    public void hitCache(boolean hitCache, ShawshankResponse<T> response) {
    }

    /** A payment that failed after the order was created. */
    public void reportError(int returnCode, String description, ShawshankResponse<T> response) {
        if (callback != null) {
            callback.onFail(PayManager.RESULT_FAIL, returnCode, description);
        }
    }
}
