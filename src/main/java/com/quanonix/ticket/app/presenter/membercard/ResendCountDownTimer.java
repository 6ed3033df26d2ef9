/*
 * Counts down the delay before a verification code can be resent, for MemberCardApplyPresenter.
 * Each tick writes the remaining seconds to codeButtonText; at the end it clears isCounting and
 * restores the obtain-code label.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;

/** 定义一个倒数计时器 */
class ResendCountDownTimer
    extends CountDownTimer {

    final MemberCardApplyPresenter presenter;

    ResendCountDownTimer(MemberCardApplyPresenter presenter, long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    // 每次计时调用的方法
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59,400 ms remaining shows as "59s".
        presenter.codeButtonText.set(String.valueOf(millisUntilFinished / 1000) + "s");
    }

    // 结束计时后调用的方法
    @Override
    public void onFinish() {
        presenter.isCounting.set(false);

        presenter.codeButtonText.set(presenter.activity.getResources()
                .getString(R.string.obtain_verification_code));
    }
}
