/*
 * Routes a list tap by the layout type in presenter.cardArgs.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;

class CardItemClickListener implements ItemClickListener {
    final MemberCardPresenter presenter;
    CardItemClickListener(MemberCardPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        // One layout opens the card dialog and the other selects a discovery card. Any other type
        // ignores the tap.
        if (R.layout.listitem_member_card == presenter.cardArgs.type){
            presenter.showCardDialog(position);
        }else if (R.layout.listitem_member_card_create == presenter.cardArgs.type){
            presenter.selectDiscoveryCard(position);
        }
    }
}
