/*
 * Click handler for the card-payment confirm button. It first hides any earlier error and tip
 * text. It then checks the value in cardPasswordView, but only when the pay model sets
 * needVaildCardMobile, and after that the password, each needing at least six characters once
 * trimmed. The first field that fails makes the helper show a failure dialog and stops the click.
 * When both checks pass, the code (or null) and the password go to the verify-code callback.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.callback.VerifyCodeListener;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.PasswordInputView;

/**
 * 确认支付按钮点击回调监听。
 */
class PayConfirmClickListener implements View.OnClickListener {

    final TextView errorView;

    final TextView tipView;

    final PasswordInputView cardPasswordView;

    final BasePayMo payModel;

    final Activity activity;

    final Dialog dialog;

    final PasswordInputView passwordView;

    final VerifyCodeListener callback;

    final CardDialogHelper presenter;
    PayConfirmClickListener(CardDialogHelper presenter, TextView errorView, TextView tipView, PasswordInputView cardPasswordView, BasePayMo payModel, Activity activity, Dialog dialog, PasswordInputView passwordView, VerifyCodeListener callback) {
        this.presenter = presenter;
        this.errorView = errorView;
        this.tipView = tipView;
        this.cardPasswordView = cardPasswordView;
        this.payModel = payModel;
        this.activity = activity;
        this.dialog = dialog;
        this.passwordView = passwordView;
        this.callback = callback;
    }
    @Override
    public void onClick(View view) {
        errorView.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        // This text from cardPasswordView is what gets checked below and sent as the first
        // argument of returnInput.
        String cardPhone = cardPasswordView.getText().toString();
        if (payModel.needVaildCardMobile) {
            // The trimmed length is tested, but the untrimmed text is sent on: " 123456" passes
            // and reaches the callback with its leading space, while "12345 " fails.
            if (StringUtils2.isEmpty(cardPhone) || cardPhone.trim().length() < 6) {
                presenter.showPayFailDialog(activity, dialog, -1, TicketBaseApplication.getResString(AppResources.StringIds.verificode_input_error_toast), null);
                // Returning here skips the password check, so only one failure dialog appears per
                // click.
                return;
            }
        } else {
            // Clearing the value means the callback receives null instead of whatever text the
            // field holds when no card check is required.
            cardPhone = null;
        }
        String regPassword = passwordView.getText().toString();
        // Same six-character trimmed rule as the card check, applied to the password field.
        if (StringUtils2.isEmpty(regPassword) || regPassword.trim().length() < 6) {
            presenter.showPayFailDialog(activity, dialog, -1, TicketBaseApplication.getResString(AppResources.StringIds.membercard_input_error_toast), null);
            return;
        }
        // Reached only when every required field passes; this listener does not dismiss the dialog
        // itself.
        callback.returnInput(cardPhone, regPassword);
    }
}
