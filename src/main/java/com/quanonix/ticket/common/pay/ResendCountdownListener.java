/*
 * Timeout callback for the resend-code countdown. When time runs out it re-enables the resend
 * view, restores its resend label and sets colour c1, so another code can be requested.
 */
package com.quanonix.ticket.common.pay;

import android.widget.TextView;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.widget.a.TimeoutListener;

/**
 * 重新发送验证码的时间监听回调。
 */
class ResendCountdownListener implements TimeoutListener {

    final TextView resendView;

    final CardDialogHelper presenter;

    ResendCountdownListener(CardDialogHelper presenter, TextView resendView) {
        this.presenter = presenter;
        this.resendView = resendView;
    }
    @Override
    public void onTimeout() {
        // The view is changed in place; the listener keeps no countdown state of its own.
        resendView.setEnabled(true);
        resendView.setText(TicketBaseApplication.getResString(AppResources.StringIds.resend));
        resendView.setTextColor(TicketBaseApplication.getAppResources().getColor(AppResources.ColorIds.c1));
    }
}
