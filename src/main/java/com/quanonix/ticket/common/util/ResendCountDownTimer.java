package com.quanonix.ticket.common.util;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The SMS resend countdown of AppUtils.startCountdown: the text shows the seconds left, and at the
 * end resending is allowed again under the "get code" label.
 */
class ResendCountDownTimer extends CountDownTimer {
    final AppUtils utils;
    final ObservableField<String> resendText;
    final ObservableBoolean resendEnabled;

    ResendCountDownTimer(AppUtils utils, long millisInFuture, long countDownInterval,
                         ObservableField<String> resendText, ObservableBoolean resendEnabled) {
        super(millisInFuture, countDownInterval);
        this.utils = utils;
        this.resendText = resendText;
        this.resendEnabled = resendEnabled;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds are shown, rounded down: 59999 ms left shows "59s".
        resendText.set(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // Only a finished countdown enables resending again. A cancelled timer leaves it off, with
        // the seconds text in place.
        resendEnabled.set(true);
        resendText.set(TicketBaseApplication.getResString(R.string.get_code));
    }
}
