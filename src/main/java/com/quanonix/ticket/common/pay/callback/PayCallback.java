/*
 * Lets a payment handler report progress and result to its caller and obtain the member-card
 * request.
 */
package com.quanonix.ticket.common.pay.callback;

import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

public interface PayCallback {
    void showLoading();

    void onSuccess();

    void onPending();

    void onFail(int code, String errorMessage);

    MemberCardPayRequest getPayRequest();
}
