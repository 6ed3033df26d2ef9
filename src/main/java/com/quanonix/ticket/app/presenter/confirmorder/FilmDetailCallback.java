/*
 * Handles the film detail request issued by FilmDetailPresenter.onReload. It schedules a delayed
 * loading dialog on start, applies cached or fresh data through the presenter, and on failure
 * shows a tip and the error view. Every end state sets the presenter's dataLoaded flag, which
 * LoadingDelayTask checks so the dialog is not shown once an answer has arrived.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.os.Handler;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class FilmDetailCallback implements ResultCallback<FilmSimpleMo> {
    final FilmDetailPresenter filmPresenter;

    FilmDetailCallback(FilmDetailPresenter filmPresenter) {
        this.filmPresenter = filmPresenter;
    }

    @Override
    public void onStart() {
        if (this.filmPresenter.isViewAttached()) {
            // show the loading dialog only if the request is still running after a short delay
            (new Handler()).postDelayed(new LoadingDelayTask(this), 1300L);
        }

    }

    @Override
    public void onCache(boolean fromCache, FilmSimpleMo filmMo) {
        // Only data that really came from cache is applied, but the flag is set either way so the
        // delayed dialog stays hidden.
        if (this.filmPresenter.isViewAttached() && fromCache) {
            this.filmPresenter.applyFilmDetail(filmMo);
            ((AFilmDetailVInterface) this.filmPresenter.getView()).cancelLoadingDialog();
        }

        this.filmPresenter.dataLoaded = true;
    }

    @Override
    public void onSuccess(FilmSimpleMo filmMo) {
        if (this.filmPresenter.isViewAttached()) {
            ((AFilmDetailVInterface) this.filmPresenter.getView()).cancelLoadingDialog();
            this.filmPresenter.applyFilmDetail(filmMo);
        }

        this.filmPresenter.dataLoaded = true;
    }

    @Override
    public void onFail(int code, int subCode, String msg) {
        if (this.filmPresenter.isViewAttached()) {
            ((AFilmDetailVInterface) this.filmPresenter.getView()).cancelLoadingDialog();
            // Code 3 shows the invalid-login tip alone; any other code shows the server message
            // when it has one, then the generic not-found error.
            if (code == 3) {
                ((AFilmDetailVInterface) this.filmPresenter.getView()).showTips(TicketApplication.getResString(R.string.invalid_login));
            } else {
                if (!AppUtils.getInstance().isEmpty((Object) msg)) {
                    ((AFilmDetailVInterface) this.filmPresenter.getView()).showTips(msg);
                }

                ((AFilmDetailVInterface) this.filmPresenter.getView()).showError(new Exception(this.filmPresenter.errorMessage), false);
            }
        }

        // Set even when the view is gone, so a pending LoadingDelayTask does nothing.
        this.filmPresenter.dataLoaded = true;
    }
}
