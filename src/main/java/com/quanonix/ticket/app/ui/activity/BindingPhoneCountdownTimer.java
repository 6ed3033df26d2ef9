/*
 * Runs the countdown on the get-code button. Each tick writes the remaining whole seconds as the
 * button text. When the countdown finishes, the button label goes back to get_code and the
 * activity's canRequestCode flag is set again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.ActivityBindingPhoneBinding;

class BindingPhoneCountdownTimer extends CountDownTimer {
  final BindingPhoneActivity activity;

  BindingPhoneCountdownTimer(BindingPhoneActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    ActivityBindingPhoneBinding bindingPhoneBinding =
        (ActivityBindingPhoneBinding) activity.binding;
    // Integer division truncates the remaining time, so 59500 ms is shown as 59.
    bindingPhoneBinding.btnGetCode.setText(millisUntilFinished / 1000L + "");
  }

  @Override
  public void onFinish() {
    ActivityBindingPhoneBinding bindingPhoneBinding =
        (ActivityBindingPhoneBinding) activity.binding;
    bindingPhoneBinding.btnGetCode.setText(activity.getString(R.string.get_code));
    // Code requests are allowed again only here, once the countdown has run out.
    activity.canRequestCode = true;
  }
}
