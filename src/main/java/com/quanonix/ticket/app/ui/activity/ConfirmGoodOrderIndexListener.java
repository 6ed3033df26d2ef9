package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

/**
 * Passes the clicked index straight to the presenter's recharge check for that pay tool.
 */
class ConfirmGoodOrderIndexListener implements ItemClickListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderIndexListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.presenter.onTabChanged(index);
    }
}
