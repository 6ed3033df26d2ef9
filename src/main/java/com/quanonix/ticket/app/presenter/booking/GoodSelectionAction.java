/*
 * Clears the selection of each good that matched a summary group row, then redraws the summary
 * list.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GroupItem;

import rx.functions.Action1;

class GoodSelectionAction implements Action1 {
    final GoodsPresenter presenter;
    final GroupItem holder;

    GoodSelectionAction(GoodsPresenter presenter, GroupItem holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public void call(Object o) {
        onGoodSelected((GoodVo) o);
    }

    public void onGoodSelected(GoodVo selected) {
        // A row without children resets the good's whole count to zero. A row with children
        // removes only the selection at the row's index.
        if (holder.children == null) {
            selected.setSelectCount(0);
        } else {
            selected.removeCurrentSelection(holder.index);
        }
        // Runs once per matched good, refreshing or creating the summary adapter each time.
        presenter.showGoodList();
    }
}
