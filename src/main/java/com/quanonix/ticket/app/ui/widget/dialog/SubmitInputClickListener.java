/*
 * Validates a dialog's text field on submit: the trimmed input goes to the InputConfirmListener if
 * it is not empty, and only then is the dialog closed and removeDialog(6) called on DialogManager.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.b.DialogManager;

class SubmitInputClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final EditText editText;
  final InputConfirmListener listener;
  final Dialog dialog;
  final Activity activity;

  SubmitInputClickListener(CommonDialogs controller, EditText editText,
      InputConfirmListener listener, Dialog dialog, Activity activity) {
    this.controller = controller;
    this.editText = editText;
    this.listener = listener;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Because the text is trimmed first, input of only spaces counts as empty, while "  A12 "
    // reaches the listener as "A12".
    String text = editText.getText().toString().trim();
    if (!StringUtils2.isEmpty(text)) {
      listener.onInputEntered(text);
      dialog.dismiss();
      DialogManager.getInstance().removeDialog(6);
    } else {
      // Empty input keeps the dialog open and shows the input tip as a toast.
      AppUtils.getInstance()
          .showToastMessage(activity, activity.getString(R.string.mine_ticket_input_tip));
    }
  }
}
