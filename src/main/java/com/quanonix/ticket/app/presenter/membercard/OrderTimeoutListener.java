/*
 * When the order's countdown runs out, replaces the timer text with the timeout message and clears
 * countingDown, leaving waitingLevel as it was.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.widget.TimerTextView;

class OrderTimeoutListener implements TimerTextView.OnTimerFinishListener {

    final CardLevelOrderPresenter presenter;

    OrderTimeoutListener(CardLevelOrderPresenter p) {
        presenter = p;
    }

    @Override
    public void onTimeout() {
        presenter.timerView.setText(TicketBaseApplication.getStr(R.string.lock_order_timeout));
        presenter.countingDown.set(false);
    }
}
