/*
 * Bridges tab item callbacks to FilmTabPresenter: setStatusColor selects the tab at that position,
 * and reselecting does nothing.
 */
package com.quanonix.ticket.app.presenter.tabs;

import com.quanonix.ticket.app.presenter.contract.SkinContract;

class FilmTabListener implements SkinContract.SkinView {
    final FilmTabPresenter presenter;

    FilmTabListener(FilmTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setStatusColor(int position) {
        presenter.selectTab(position);
    }

    @Override
    public void onTabReselected() {

    }
}
