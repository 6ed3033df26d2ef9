/*
 * Drives the get-code button while the resend cooldown runs. It shows the remaining seconds and
 * keeps the button disabled, then restores the label and sets codeRequestEnabled, which the phone
 * watcher checks before it turns the button back on.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;

class ResetPasswordCountDownTimer extends CountDownTimer {
  private final ResetPasswordActivity activity;

  ResetPasswordCountDownTimer(ResetPasswordActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division drops the remainder, so 59999 ms left shows as 59.
    activity.binding.getCodeBtn.setText(millisUntilFinished / 1000 + "");
    activity.binding.getCodeBtn.setEnabled(false);
    activity.binding.getCodeBtn.setSelected(false);
  }

  @Override
  public void onFinish() {
    activity.binding.getCodeBtn.setText(activity.getString(R.string.get_code));
    activity.binding.getCodeBtn.setEnabled(true);
    activity.binding.getCodeBtn.setSelected(true);
    // Until this flag is set, the phone watcher will not re-enable the button, even when the phone
    // number is valid.
    activity.codeRequestEnabled = true;
  }
}
