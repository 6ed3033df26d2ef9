/*
 * Card item presenter for the user's own member cards. A click opens the user's card list, and an
 * item click opens one card by index, both through the weakly held CardListener. The section
 * reports itself as the user's card and as clickable.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.logic.CardItemPresenter;
import com.quanonix.ticket.app.presenter.logic.listener.CardListener;

public class MyMemberCardItem extends CardItemPresenter {
    public MyMemberCardItem(CardListener cardListener) {
        super(cardListener);
    }

    @Override
    public void onClick() {
        // getView is null after the listener has been collected, and then the click is dropped.
        if (super.getView() != null) {
            super.getView().openMyCards();
        }
    }

    @Override
    public void onItemClick(int i) {
        if (super.getView() != null) {
            super.getView().openMyCardAt(i);
        }
    }

    @Override
    public boolean isMyCard() {
        return true;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public int getTitleRes() {
        // String resource id used as the section title.
        return R.string.my_member_card;
    }
}
