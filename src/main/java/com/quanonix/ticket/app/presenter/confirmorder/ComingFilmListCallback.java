/*
 * Mirrors the coming-soon film list request onto the presenter's view. It shows a loading dialog
 * on start, draws the list as type 2 on cached or fresh data, and on failure shows tips and an
 * error state. Every callback first checks that the view is still attached, so results that arrive
 * after the view detaches are dropped. A successful result is kept in the presenter's
 * comingFilmModels, and a failure sets that field to null.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

class ComingFilmListCallback implements ResultCallback<List<FilmSimpleMo>> {
    final FilmListPresenter presenter;

    ComingFilmListCallback(FilmListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (this.presenter.isViewAttached()) {
            ((FFilmListVInterface) this.presenter.getView()).showLoadingDialog(this.presenter.loadingText);
        }
    }

    @Override
    public void onCache(boolean showCache, List<FilmSimpleMo> data) {
        // Cached data is drawn only when showCache is true; otherwise the loading dialog stays up
        // until onSuccess or onFail closes it.
        if (this.presenter.isViewAttached() && showCache) {
            this.presenter.showFilmList(data, 2, true);
            ((FFilmListVInterface) this.presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onSuccess(List<FilmSimpleMo> data) {
        if (this.presenter.isViewAttached()) {
            // The list is stored before it is drawn, so the presenter holds the same list the view
            // shows.
            this.presenter.comingFilmModels = data;
            this.presenter.showFilmList(data, 2, true);
            ((FFilmListVInterface) this.presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onFail(int failureCode, int code, String errorMsg) {
        if (this.presenter.isViewAttached()) {
            this.presenter.comingFilmModels = null;
            ((FFilmListVInterface) this.presenter.getView()).cancelLoadingDialog();
            if (!AppUtils.getInstance().isEmpty3(errorMsg)) {
                ((FFilmListVInterface) this.presenter.getView()).showTips(errorMsg);
            }
            // In gallery or nine-grid mode the view gets an empty coming list, because
            // comingFilmModels was just nulled, plus its no-data placeholder. The common error
            // state is shown after this block.
            if (this.presenter.isGalleryMode() || this.presenter.isNineGridMode()) {
                ((FFilmListVInterface) this.presenter.getView()).setCommingFilmData(new FilmListVo(this.presenter.comingFilmModels, "filmTypeComing"));
                ((FFilmListVInterface) this.presenter.getView()).showNoFilmGalleryData();
            }
            ((FFilmListVInterface) this.presenter.getView()).showError(new Exception(this.presenter.emptyText), false);
        }
    }
}
