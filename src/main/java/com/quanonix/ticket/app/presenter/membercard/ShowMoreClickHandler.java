/*
 * Handles show-more rows by the class name stored in each ShowMoreVo: goods rows call onGoodClick
 * with no good, and card rows call loadCards.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;

class ShowMoreClickHandler implements ItemClickListener{

    final MallPresenter presenter;
    ShowMoreClickHandler(MallPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int pos) {
        if(presenter.listAdapter.get().items.size() > pos){
            if(ShowMoreVo.class.isInstance(presenter.listAdapter.get().items.get(pos))) {
                // MallPresenter.showHeaders sets the class name; any other name, or a row that is
                // not a ShowMoreVo, is ignored.
                if(GoodVo.class.getName().equals(((ShowMoreVo) presenter.listAdapter.get().items.get(pos)).getShowMoreClassType())){
                    presenter.onGoodClick(null);
                } else if(MemberCardVo.class.getName().equals(((ShowMoreVo) presenter.listAdapter.get().items.get(pos)).getShowMoreClassType())) {
                    presenter.loadCards();
                }
            }
        }
    }

}
