/*
 * Forwards each click from the member card list adapter to DiscoveryPresenter2.onCardClick, which
 * checks the position and card number itself.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

class CardClickListener implements ItemClickListener {


    private final DiscoveryPresenter2 presenter;

    CardClickListener(DiscoveryPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.onCardClick(position);
    }
}
