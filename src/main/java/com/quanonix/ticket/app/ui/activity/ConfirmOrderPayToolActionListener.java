package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

/**
 * A pay tool's action (recharge the card) in the selector.
 */
class ConfirmOrderPayToolActionListener implements ItemClickListener {
    final ConfirmOrderActivity activity;

    ConfirmOrderPayToolActionListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * The selector's row index is passed to the presenter unchanged.
     */
    @Override
    public void onItemClick(int index) {
        activity.presenter.onTabChanged(index);
    }
}
