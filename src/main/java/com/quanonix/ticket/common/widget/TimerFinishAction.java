/*
 * RxJava action that, on the thread it is called on, sleeps 100 ms and then stops the owner view's
 * countdown.
 */
package com.quanonix.ticket.common.widget;

class TimerFinishAction implements rx.functions.Action1 {

	final TimerCountdown owner;
	
	TimerFinishAction(TimerCountdown owner) {
		this.owner = owner;
	}
	
	@Override
	public void call(Object t1) {
		waitAndFinish((String)t1);
	}

	public void waitAndFinish(String t1){
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			// An interrupted sleep is only logged; the countdown is still stopped.
			e.printStackTrace();
		}
		owner.textView.stopCountdown();
	}
}
