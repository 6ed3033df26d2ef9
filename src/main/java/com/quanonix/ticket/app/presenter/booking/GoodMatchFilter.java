/*
 * Predicate that picks the goods belonging to one summary group row: a good matches when its goods
 * id and its type both equal the row's.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GroupItem;

import rx.functions.Func1;

class GoodMatchFilter implements Func1 {
    final GoodsPresenter presenter;
    final GroupItem holder;

    GoodMatchFilter(GoodsPresenter presenter, GroupItem holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public Object call(Object o) {
        // The raw Func1 receives each list element as Object, so anything other than a GoodVo
        // fails this cast.
        GoodVo candidate = (GoodVo) o;
        return matches(candidate);
    }

    public Boolean matches(GoodVo candidate) {
        // The id is compared with equals on the candidate's id, so that id must not be null.
        if (candidate.getGoodsId().equals(holder.goodsId) && candidate.getType() == holder.type) {
            return true;
        }
        return false;
    }
}
