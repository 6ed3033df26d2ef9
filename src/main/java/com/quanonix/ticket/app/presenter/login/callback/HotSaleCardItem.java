/*
 * Card item presenter for the hot-sale member card section. A click opens the hot-sale list, and
 * an item click opens one card by index, both through the weakly held CardListener. The section
 * reports itself as neither the user's card nor clickable.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.logic.CardItemPresenter;
import com.quanonix.ticket.app.presenter.logic.listener.CardListener;

public class HotSaleCardItem extends CardItemPresenter {
    public HotSaleCardItem(CardListener cardListener) {
        super(cardListener);
    }

    @Override
    public void onClick() {
        // getView is null after the listener has been collected, and then the click is dropped.
        if (super.getView() != null) {
            super.getView().openHotSaleCards();
        }
    }

    @Override
    public void onItemClick(int i) {
        if (super.getView() != null) {
            super.getView().openHotSaleCardAt(i);
        }
    }

    @Override
    public boolean isMyCard() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getTitleRes() {
        // String resource id used as the section title.
        return R.string.hot_sale_member_card;
    }
}
