package com.quanonix.ticket.common.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import rx.bg;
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
		// A non-Activity context skips both the stop and the text update.
		if(context!=null && context instanceof Activity){
			//当前activity已退出时，在后台线程稍后停止计时
			if(((Activity)context).isFinishing()){
				// The countdown is stopped from a background thread after a short wait instead of
				// inside this callback.
				bg.凤凰佳影("").凤凰佳影(Schedulers.newThread()).明白真相的群众(new TimerFinishAction(this));
				return;
			}
			
			textView.remainingMillis = millisUntilFinished;
			if (textView.formatType != -1) {
				textView.formatWithType(textView.remainingMillis);
			} else {
				textView.formatDefault(textView.remainingMillis);
			}
		}
	}

	@Override
	public void onFinish() {
		textView.remainingMillis = 0L;
		// With no listener, neither the zero text nor the callback happen.
		if (textView.finishListener != null) {
			if (textView.formatType != -1) {
				textView.setText(textView.formatWithType(0));
			} else {
				textView.setText(textView.formatDefault(0));
			}			
			textView.finishListener.onTimeUp();
		}
	}
}
