/*
 * Re-checks the reset password form each time the watched text changes. It reads the inputs back
 * into the activity, enables the get-code button for an 11-character phone only when no countdown
 * is running, and enables the ensure button only when phone, passwordMd5 and verifyCode are all
 * present.
 */
package com.quanonix.ticket.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanonix.ticket.common.util.StringUtils2;

class ResetPasswordPhoneWatcher implements TextWatcher {
  private final ResetPasswordActivity activity;

  ResetPasswordPhoneWatcher(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.readInputs();
    // A 10-character or null phone disables the button. An 11-character phone enables it only when
    // codeRequestEnabled is true, so an edit during the countdown will not re-enable the button
    // early.
    if (activity.phone != null && activity.phone.length() == 11) {
      if (activity.codeRequestEnabled) {
        activity.binding.getCodeBtn.setEnabled(true);
        activity.binding.getCodeBtn.setSelected(true);
      }
    } else {
      activity.binding.getCodeBtn.setEnabled(false);
      activity.binding.getCodeBtn.setSelected(false);
    }
    activity.readInputs();
    // This depends on the fields that readInputs just refreshed, so any one empty field keeps
    // ensure disabled.
    if (StringUtils2.isEmpty(activity.phone)
        || StringUtils2.isEmpty(activity.passwordMd5)
        || StringUtils2.isEmpty(activity.verifyCode)) {
      activity.binding.ensureBtn.setEnabled(false);
    } else {
      activity.binding.ensureBtn.setEnabled(true);
    }

  }
}
