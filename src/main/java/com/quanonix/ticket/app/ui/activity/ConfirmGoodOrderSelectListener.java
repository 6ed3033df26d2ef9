package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

/**
 * Passes the clicked index straight to the presenter's pay tool selection.
 */
class ConfirmGoodOrderSelectListener implements ItemClickListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderSelectListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.presenter.handleResult(index);
    }
}
