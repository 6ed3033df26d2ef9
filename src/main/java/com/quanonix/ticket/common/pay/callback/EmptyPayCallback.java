/*
 * Implements every PayCallback notification as a no-op and returns null from getPayRequest, so
 * passing it discards each payment outcome.
 */
package com.quanonix.ticket.common.pay.callback;

import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

public class EmptyPayCallback implements PayCallback {

    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(int code, String errorMessage) {

    }

    @Override
    public void onPending() {
    }


    @Override
    public MemberCardPayRequest getPayRequest() {
        return null;
    }
}
