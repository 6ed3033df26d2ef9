/*
 * Maps the switch dialog's three callbacks onto the presenter's selectFilmTab flags: show passes
 * false and true, cancel passes false and false, and copy passes true and false, so no callback
 * sets both flags.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.b.SwitchDialogCallback;

class TabSwitchListener implements SwitchDialogCallback {
    final FilmFragment fragment;

    TabSwitchListener(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        this.fragment.filmPresenter.selectFilmTab(false, true);
    }

    @Override
    public void onCancelClicked() {
        this.fragment.filmPresenter.selectFilmTab(false, false);
    }

    @Override
    public void onCopyClicked() {
        this.fragment.filmPresenter.selectFilmTab(true, false);
    }
}
