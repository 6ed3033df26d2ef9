/*
 * Dialog key listener that treats the back key as a cancel: it notifies the password callback that
 * input was cancelled and then dismisses the dialog it was built with.
 */
package com.quanonix.ticket.common.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.quanonix.ticket.common.pay.callback.PassInputListener;

/**
 * 返回按钮点击事件回调。
 */
class BackKeyListener implements DialogInterface.OnKeyListener {

    final PassInputListener callback;

    final Dialog dialog;

    final CardDialogHelper presenter;

    BackKeyListener(CardDialogHelper presenter, PassInputListener callback, Dialog dialog) {
        this.presenter = presenter;
        this.callback = callback;
        this.dialog = dialog;
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The key code is read from the event rather than from the keyCode parameter, and every
        // other key passes through untouched.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            callback.cancel();
            this.dialog.dismiss();
        }
        // Returning false reports the event as not consumed, so the dialog's own key handling
        // still receives it.
        return false;
    }
}
