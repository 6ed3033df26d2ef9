/*
 * CountDownTimer driving a TimerTextView: each tick stores the remaining milliseconds in the view
 * and shows them, coloured when timeColor is not -1. Finishing zeroes the time and stops the
 * countdown. If the view's context is a finishing activity, a tick instead stops the countdown
 * from a new thread.
 */
package com.quanonix.ticket.common.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import rx.Observable;
import rx.schedulers.Schedulers;

class TimerCountdown extends CountDownTimer {
	
	final TimerTextView textView;
	
	TimerCountdown(TimerTextView textView, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.textView = textView;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		Context context = textView.getContext();
		// A view whose context is not an Activity is never updated by ticks.
		if(context!=null && context instanceof Activity){
			//当前activity已退出时，在后台线程稍后停止计时
			if(((Activity)context).isFinishing()){
				Observable.just("").observeOn(Schedulers.newThread()).subscribe(new TimerFinishAction(this));
				return;
			}
			
			textView.remainTime = millisUntilFinished;
			if (textView.timeColor != -1) {
				textView.setText(textView.formatColoredTime(textView.remainTime));
			} else {
				textView.setText(textView.formatTime(textView.remainTime));
			}
		}
	}

	@Override
	public void onFinish() {
		textView.remainTime = 0L;
		textView.stopCountdown(); // a finished timer is dropped, so the next startCountdown starts a new one
		// The zero time is shown only when a timeout listener is set.
		if (textView.timeoutListener != null) {
			if (textView.timeColor != -1) {
				textView.setText(textView.formatColoredTime(0));
			} else {
				textView.setText(textView.formatTime(0));
			}			
			textView.timeoutListener.onTimeout();
		}
	}
}
