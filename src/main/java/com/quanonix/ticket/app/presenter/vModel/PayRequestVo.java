package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.pay.callback.PassInputListener;

/**
 * Bundles an order number, whether confirmation is needed and the PassInputListener callback;
 * private fields with getters only, fixed at construction.
 */
public class PayRequestVo {
    private String orderNo;
    private boolean needConfirm;
    private PassInputListener callback;

    public PayRequestVo(String orderNo, boolean needConfirm, PassInputListener callback){
        this.orderNo = orderNo;
        this.needConfirm = needConfirm;
        this.callback = callback;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public PassInputListener getCallback() {
        return callback;
    }


}
