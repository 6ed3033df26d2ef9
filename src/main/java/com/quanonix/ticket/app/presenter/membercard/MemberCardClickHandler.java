/*
 * Opens the member card detail page for a clicked row, passing its MemberCardVo through
 * MemberCardArgsBuilder and using the presenter's activity.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.intent.MemberCardArgsBuilder;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.factory.TicketFactory;

class MemberCardClickHandler implements ItemClickListener{

    final MallPresenter presenter;
    MemberCardClickHandler(MallPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int pos) {
        // Ignores a click on a position past the end of the current list, on a row of another
        // type, or on a card without a card number.
        if(presenter.listAdapter.get().items.size() > pos  &&
                MemberCardVo.class.isInstance(presenter.listAdapter.get().items.get(pos))
                && ((MemberCardVo)presenter.listAdapter.get().items.get(pos)).getCardNumber() != null) {
            TicketFactory.getMemberCardDetail()
                    .params(MemberCardArgsBuilder.create().setMemberCard((MemberCardVo) presenter.listAdapter.get().items.get(pos)))
                    .go(presenter.activity);
        }
    }

}
