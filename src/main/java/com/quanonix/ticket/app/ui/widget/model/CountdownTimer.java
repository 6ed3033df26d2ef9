/*
 * Keeps one shared countdown in the inherited static instance, ticking every second.
 * startCountdown creates and starts it once. bindListener attaches a TimeSettingState that
 * receives the remaining time as minutes and seconds text on each tick. startWithView and stop
 * detach that state, so it receives no further updates from a view-driven run or after stopping.
 */
package com.quanonix.ticket.app.ui.widget.model;

import android.widget.TextView;

import com.quanonix.ticket.common.widget.a.CountdownWithCallback;
import com.quanonix.ticket.common.widget.a.TimeoutListener;

public class CountdownTimer extends CountdownWithCallback {

    public static void startCountdown(long millisInFuture) {
        // While an instance exists, further calls do nothing, even with a different duration.
        if (instance == null) {
            if (millisInFuture > 0) {
                instance = new CountdownTimer(millisInFuture, 1000);
            } else {
                // A zero or negative duration still creates a one-second countdown.
                instance = new CountdownTimer(1000, 1000);
            }

            instance.start();
        }
    }


    public static CountdownTimer getCountdown() {
        // The cast is needed because instance is held in the superclass's type.
        return instance != null ? (CountdownTimer) instance : null;
    }

    private TimeSettingState listener;


    public void bindListener(TimeSettingState listener, TimeoutListener timeoutListener) {
        this.listener = listener;
        startWithCallback(timeoutListener);
    }

    @Override
    public void startWithView(TextView textView, TimeoutListener timeoutListener, long duration) {
        this.listener = null;
        super.startWithView(textView,timeoutListener,duration);
    }

    @Override
    public void stop() {
        this.listener = null;
        super.stop();
    }

    private CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            // The bound state is updated before the superclass handles the tick.
            listener.setTime(formatTime2(millisUntilFinished));
        }

        super.onTick(millisUntilFinished);
    }
    // minutes and seconds within the current hour
    public static String formatTime2(long ms) {
        // Whole hours are dropped first. Example: 3,725,000 ms leaves 125,000, giving 2 minutes
        // and 5,000 ms, giving 5 seconds, so "2分5秒". There is no zero padding.
        ms %= 3600000;
        long minutes = ms / 60000;
        ms %= 60000;
        long seconds = ms / 1000;
        return minutes + "分" +
                seconds + "秒";
    }
}
