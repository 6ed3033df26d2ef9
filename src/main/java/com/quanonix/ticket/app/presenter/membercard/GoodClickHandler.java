/*
 * Sends a list click to MallPresenter.onGoodClick, but only when the clicked position holds a
 * GoodVo that has a goods id.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

class GoodClickHandler implements ItemClickListener{

    final MallPresenter presenter;
    GoodClickHandler(MallPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int pos) {
        // Reads the presenter's current adapter items on every click, so the position is checked
        // against the most recently rebuilt list.
        if(presenter.listAdapter.get().items.size() > pos &&
                GoodVo.class.isInstance(presenter.listAdapter.get().items.get(pos))
                && ((GoodVo)presenter.listAdapter.get().items.get(pos)).getGoodsId() != null) {
            presenter.onGoodClick((GoodVo)presenter.listAdapter.get().items.get(pos));
        }
    }


}
