/*
 * Click handler that forwards a tap on the send-code button to the verify-code callback's
 * sendSMSCode without changing any view.
 */
package com.quanonix.ticket.common.pay;

import android.view.View;

import com.quanonix.ticket.common.pay.callback.VerifyCodeListener;

/**
 * 点击发送短信的回调监听。
 */
class SendSmsClickListener implements View.OnClickListener {

    final VerifyCodeListener callback;

    final CardDialogHelper presenter;

    SendSmsClickListener(CardDialogHelper presenter, VerifyCodeListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, and the listener holds no state between taps.
        callback.sendSMSCode();
    }
}
