/*
 * Text watcher for a six-character password box. As soon as the text is exactly six characters
 * long it passes the text to the callback's intputPass and, when configured to, dismisses the
 * dialog.
 */
package com.quanonix.ticket.common.pay;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;

import com.quanonix.ticket.common.pay.callback.PassInputListener;

/**
 * 六位数字输入框的监听回调。
 */
class SixDigitTextWatcher implements TextWatcher {

    final PassInputListener callback;
    /**
     * When true, the dialog closes right after the callback receives the full password.
     */
    final boolean dismissOnComplete;
    final Dialog dialog;

    final CardDialogHelper presenter;

    SixDigitTextWatcher(CardDialogHelper presenter, PassInputListener callback, boolean dismissOnComplete, Dialog dialog) {
        this.presenter = presenter;
        this.callback = callback;
        this.dismissOnComplete = dismissOnComplete;
        this.dialog = dialog;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String password = null;
        if (s != null) {
            password = s.toString();
        }
        // The length is checked on every change, so typing 1 to 6 characters fires once at 6, and
        // deleting to 5 then typing again fires a second time; the characters are not checked to
        // be digits.
        if (password != null && password.length() == 6) {
            callback.intputPass(password);
            // The callback runs before the dialog is dismissed.
            if (dismissOnComplete) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
