/*
 * Counts down for PhoneLoginPresenter's verification code button. Each tick writes the remaining
 * whole seconds as the button label, and the finish restores the label and lets a new code be
 * sent.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;

class VerifyCodeTimer extends CountDownTimer {

    final PhoneLoginPresenter owner;

    VerifyCodeTimer(PhoneLoginPresenter owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 59,999 ms left shows "59s", and under 1,000 ms shows "0s".
        owner.verifyCodeButtonText.set(String.valueOf(millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        // Sending is enabled again only when the countdown ends.
        owner.canSendCode.set(true);
        owner.verifyCodeButtonText.set(owner.activity.getResources().getString(R.string.obtain_verification_code));
    }
}
