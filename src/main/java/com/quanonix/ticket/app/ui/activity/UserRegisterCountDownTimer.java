/*
 * Countdown shown on the get-code button of UserRegisterActivity. Each tick writes the seconds
 * left into the button label. On finish the get-code text is restored and canObtainCode is set
 * again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;

class UserRegisterCountDownTimer extends CountDownTimer {
    final UserRegisterActivity activity;

    UserRegisterCountDownTimer(UserRegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows as 59.
        activity.binding.canObtainCode
                .setText((millisUntilFinished / 1000) + "");
    }

    @Override
    public void onFinish() {
        activity.binding.canObtainCode.setText(
                activity.getString(R.string.get_code));
        activity.canObtainCode = true;
    }
}
