/*
 * Shows a minutes-and-seconds countdown as text. startCountdown stores the remaining milliseconds
 * and starts a TimerCountdown built from this view and that duration. stopCountdown, or detaching
 * from the window, cancels the timer and drops it, so the next start builds a fresh one.
 * formatTime and formatColoredTime turn a millisecond count into text through the format set by
 * setTimerHint, and the second one colours the digits with timeColor.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimerTextView extends TextView {

    private String timerHint;
    private CountDownTimer timer;
    /**
     * Stops start from being called twice on the same timer; it is reset only when a new timer is
     * built.
     */
    private boolean started;
    Long remainTime;
    OnTimerFinishListener timeoutListener;


    int timeColor = Color.WHITE;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    public void startCountdown(long millis) {
        remainTime = millis;
        startTimer();
    }

    /**
     * If a timer already exists and is running, only remainTime changes, so a second
     * startCountdown does not restart the running timer with the new duration.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new TimerCountdown(this, this.remainTime, 1000);
            started = false;
        }
        if (!started) {
            started = true;
            timer.start();
        }
    }

    /**
     * remainTime is a Long that stays null until startCountdown runs, so calling this earlier
     * throws NullPointerException on unboxing.
     */
    public long getRemainTime() {
        return remainTime;
    }

    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setTimerHint(int timerHintId) {
        timerHint = getResources().getString(timerHintId);
    }

    /**
     * setTimerHint must be called first, because the format is null until then. For example,
     * 3,725,000 ms gives 3725 seconds, 5 seconds and 62 minutes, which % 60 cuts to 2, so hours
     * are dropped.
     */
    final String formatTime(long t) {

        final long allSeconds = t / 1000;
        final long seconds = allSeconds % 60;
        final long left = allSeconds / 60;

        // calculate minute
        final long minute = left % 60;

        return String.format(timerHint, minute, seconds);
    }

    public void setTimeColor(int color) {
        timeColor = color;
    }

    final SpannableStringBuilder formatColoredTime(long t) {

        final long allSeconds = t / 1000;
        final long seconds = allSeconds % 60;
        final long left = allSeconds / 60;

        //calculate minute
        final long minute = left % 60;

        String ssecond = "";
        String sminute = "";

        // Pads each part to two digits, so 2 minutes 5 seconds becomes "02" and "05", and the hint
        // gets strings rather than longs.
        if (seconds < 10) {
            ssecond = "0" + seconds;
        } else {
            ssecond = String.valueOf(seconds);
        }

        if (minute < 10) {
            sminute = "0" + minute;
        } else {
            sminute = String.valueOf(minute);
        }

        String formatTime = String.format(timerHint, sminute, ssecond);

        //set color for minute
        SpannableStringBuilder builder = new SpannableStringBuilder(formatTime);
        // Minutes are found by their first occurrence and seconds by their last, so the hint must
        // place minutes before seconds.
        int startPoint = formatTime.indexOf(sminute);
        int endPoint = startPoint + sminute.length();

        ForegroundColorSpan mTimeColor = new ForegroundColorSpan(timeColor);
        // EXCLUSIVE_INCLUSIVE gives the colour to text inserted at the end of a span.
        builder.setSpan(mTimeColor,
                startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        int startIndex = formatTime.lastIndexOf(ssecond);
        int lastIndex = startIndex + ssecond.length();
        builder.setSpan(new ForegroundColorSpan(timeColor), startIndex, lastIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer when the view leaves its window, so it no longer runs for a view that
        // is not shown.
        stopCountdown();
    }

    /**
     * A null listener is ignored, so an earlier listener cannot be cleared this way.
     */
    public void setOnTimeoutListener(OnTimerFinishListener listen) {
        if (listen != null) {
            this.timeoutListener = listen;
        }
    }

    public interface OnTimerFinishListener {
        void onTimeout();
    }

}
