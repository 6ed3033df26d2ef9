package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

/**
 * A tap on a pay tool in the selector selects it.
 */
class ConfirmOrderPayToolSelectListener implements ItemClickListener {
    final ConfirmOrderActivity activity;

    ConfirmOrderPayToolSelectListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * The tapped row's index goes to the presenter unchanged; no range check is made here.
     */
    @Override
    public void onItemClick(int index) {
        activity.presenter.handleResult(index);
    }
}
