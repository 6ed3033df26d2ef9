/*
 * Bridges a TimerTextView countdown to the order flow: when the timer runs out, onTimeout passes
 * control to the presenter's onCountdownFinish.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.widget.TimerTextView;

class MyOrderDetailTimerListener implements TimerTextView.OnTimerFinishListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailTimerListener(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void onTimeout() {
        this.activity.presenter.onCountdownFinish();
    }
}
