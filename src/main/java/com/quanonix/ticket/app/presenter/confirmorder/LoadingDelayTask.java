/*
 * Posted by FilmDetailCallback.onStart with a delay. When it runs, it shows the loading dialog
 * only if no result has arrived yet and a view is still present.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;

class LoadingDelayTask implements Runnable {
    final FilmDetailCallback callback;

    LoadingDelayTask(FilmDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!this.callback.filmPresenter.dataLoaded && this.callback.filmPresenter.getView() != null) {
            ((AFilmDetailVInterface) this.callback.filmPresenter.getView()).showLoadingDialog(this.callback.filmPresenter.loadingMessage);
        }

    }
}
