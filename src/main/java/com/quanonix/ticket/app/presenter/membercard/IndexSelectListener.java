/*
 * Forwards a tapped row's index to CardPurchaseViewModel.selectLevel and holds no state of its
 * own.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

class IndexSelectListener implements ItemClickListener {
    final CardPurchaseViewModel presenter;

    IndexSelectListener(CardPurchaseViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int index) {
        presenter.selectLevel(index);
    }
}
