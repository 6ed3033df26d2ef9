/*
 * Receives the outcome of the payment step for MemberCardApplyPresenter2. An ordering dialog is
 * shown on start, failures go to onPayFail, and success queries the order's payment info.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.pay.PayCallback;

class PayResultCallback implements PayCallback {
    final MemberCardApplyPresenter2 presenter;

    PayResultCallback(MemberCardApplyPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.showMessageDialog(R.string.ordering);
    }

    @Override
    public void onSuccess() {
        // applyPayResult must already hold the unpaid order stored by MemberCardApplyPayCallback.
        presenter.cardOrderNo = presenter.applyPayResult.orderId;
        presenter.queryPayInfo();
    }

    @Override
    public void onFail(int resultCode, int subResultCode, String msg) {
        presenter.onPayFail(msg);
    }
}
