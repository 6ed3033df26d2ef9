package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.common.login.callback.LoginListener;

/**
 * After a login asked for by "write a comment", the film is loaded again for this account (its own
 * comment and whether it bought tickets).
 */
class FilmDetailLoginListener implements LoginListener {
    final FilmDetailPresenter presenter;

    FilmDetailLoginListener(FilmDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // Reload so the screen shows this account's own comment and purchase state.
        presenter.onReload();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure() {
    }
}
