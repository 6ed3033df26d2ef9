/*
 * Predicate in the summary chain: it keeps only goods whose select count is above zero, so
 * unselected goods produce no groups.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Func1;

class SelectedFilter implements Func1<GoodVo, Boolean> {
    final GoodSummaryAdapter owner;
    SelectedFilter(GoodSummaryAdapter owner) { this.owner = owner; }

    @Override public Boolean call(GoodVo goodVo) {
        return hasSelection(goodVo);
    }

    public Boolean hasSelection(GoodVo v) {
        return v.getSelectCount() > 0;
    }
}
