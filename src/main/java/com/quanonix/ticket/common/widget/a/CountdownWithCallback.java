/*
 * A CountDownTimer that the start methods only wire up: they attach a TextView and listener, and
 * startWithView also shows the initial time. Running the timer still takes a call to start(). Each
 * tick writes the remaining time as mm:ss into the view. On finish, stop detaches everything and
 * clears the static instance if it points here, and then the saved listener is told.
 */
package com.quanonix.ticket.common.widget.a;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * A countdown that can show the time left in a TextView and tells a TimeoutListener when it ends.
 * instance is the one countdown shared by the seat lock screens.
 */
public class CountdownWithCallback extends CountDownTimer {
    /**
     * Cleared by stop only while it still refers to the countdown being stopped, so stopping an
     * older one leaves a newer one in place.
     */
    public static CountdownWithCallback instance;
    private TextView textView;
    private TimeoutListener timeoutListener;

    public CountdownWithCallback(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void startWithCallback(TimeoutListener timeoutListener) {
        this.textView = null;
        this.timeoutListener = timeoutListener;
    }

    public void startWithView(TextView textView, TimeoutListener timeoutListener, long duration) {
        this.textView = textView;
        this.timeoutListener = timeoutListener;
        if (textView != null) {
            textView.setText(formatTime(duration));
        }
    }

    public void stop() {
        cancel();
        textView = null;
        timeoutListener = null;
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            textView.setText(formatTime(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        // Read before stop, because stop sets the field to null.
        TimeoutListener listener = timeoutListener;
        stop();
        if (listener != null) {
            listener.onTimeout();
        }
    }

    public static String formatTime(long ms) {
        // Rounds up to whole seconds: 61001 ms gives 62 seconds, shown as 01:02, and 1 ms shows as
        // 00:01.
        long seconds = (ms + 999) / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
