/*
 * Handles good list clicks itself: positions past the end and items without a goods id are
 * ignored, and any other item goes to openGoodOrder, which still requires a cinema, loaded goods
 * and login.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

class GoodClickListener implements ItemClickListener {

    private final DiscoveryPresenter2 presenter;

    GoodClickListener(DiscoveryPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        if (presenter.goodList.get().items.size() > position && presenter.goodList.get().items.get(position).getGoodsId() != null) {
            presenter.openGoodOrder(presenter.goodList.get().items.get(position));
        }
    }
}
