/*
 * Countdown listener attached in GoodsPresenter.checkLockTimeout that shows the lock timeout
 * dialog when the countdown ends.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.common.widget.a.TimeoutListener;

class LockTimeoutCallback implements TimeoutListener {
    final GoodsPresenter presenter;

    LockTimeoutCallback(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimeout() {
        presenter.showLockTimeoutDialog();
    }
}
