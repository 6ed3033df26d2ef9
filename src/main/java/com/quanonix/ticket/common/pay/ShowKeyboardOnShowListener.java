/*
 * Show listener that asks the input method to open the soft keyboard for the given text field as
 * soon as the dialog appears.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardOnShowListener implements DialogInterface.OnShowListener {

    final Activity activity;

    final EditText inputText;

    final CardDialogHelper presenter;
    ShowKeyboardOnShowListener(CardDialogHelper presenter, Activity activity, EditText inputText) {
        this.presenter = presenter;
        this.activity = activity;
        this.inputText = inputText;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The input method service is obtained from the activity rather than from the dialog being
        // shown.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request: if the input method does not accept it, the call
        // returns false and no keyboard appears.
        inputManager.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
    }
}
