/*
 * Mirrors the hot film list request onto the presenter's view in the same way as the coming-soon
 * callback, but with list type 1 and the hotFilmModels field. It also adds a one-time skin effect.
 * After the first successful load, if a valid skin is saved and the current skin names a falling
 * image, SkinBitmapFunc loads that image on an io thread. RainBitmapSubscriber then shows it as
 * rain on the main thread. The presenter's firstLoad flag is shared state, and clearing it here
 * makes later refreshes skip the effect.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.text.TextUtils;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

import rx.schedulers.Schedulers;

class HotFilmListCallback implements ResultCallback<List<FilmSimpleMo>> {
    final FilmListPresenter presenter;

    HotFilmListCallback(FilmListPresenter presenter) {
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
        // Cached lists are drawn only when showCache is true; otherwise the dialog waits for
        // onSuccess or onFail.
        if (this.presenter.isViewAttached() && showCache) {
            this.presenter.showFilmList(data, 1, true);
            ((FFilmListVInterface) this.presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onSuccess(List<FilmSimpleMo> data) {
        if (this.presenter.isViewAttached()) {
            this.presenter.hotFilmModels = data;
            this.presenter.showFilmList(data, 1, true);
            ((FFilmListVInterface) this.presenter.getView()).cancelLoadingDialog();
            if (this.presenter.firstLoad) {
                // The flag is cleared before the skin is checked, so the effect is tried only once
                // per presenter, even when the skin conditions fail and no rain is shown.
                this.presenter.firstLoad = false;
                SkinVO skin = AppPreferences.getSkinVo();
                Skin currentSkin = (Skin) TicketBaseApplication.getInstance().currentSkin;
                // On first load, fetch the skin's falling image in the background and show the rain effect
                if (skin != null && skin.isValid() && currentSkin != null && !TextUtils.isEmpty(currentSkin.falling)) {
                    // SkinBitmapFunc ignores the emitted value and reads only currentSkin.falling.
                    // The fetch and its one-second pause run off the main thread, and the
                    // subscriber draws on the main thread.
                    rx.Observable.just("").subscribeOn(Schedulers.io()).map(new SkinBitmapFunc(this, currentSkin)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RainBitmapSubscriber(this));
                }
            }
        }
    }

    @Override
    public void onFail(int failureCode, int code, String errorMsg) {
        if (this.presenter.isViewAttached()) {
            this.presenter.hotFilmModels = null;
            ((FFilmListVInterface) this.presenter.getView()).cancelLoadingDialog();
            if (!AppUtils.getInstance().isEmpty3(errorMsg)) {
                ((FFilmListVInterface) this.presenter.getView()).showTips(errorMsg);
            }
            // In gallery or nine-grid mode the view receives an empty hot list and its no-data
            // placeholder before the shared error state is shown.
            if (this.presenter.isGalleryMode() || this.presenter.isNineGridMode()) {
                ((FFilmListVInterface) this.presenter.getView()).setHotFilmData(new FilmListVo(this.presenter.hotFilmModels, "filmTypeHot"));
                ((FFilmListVInterface) this.presenter.getView()).showNoFilmGalleryData();
            }
            ((FFilmListVInterface) this.presenter.getView()).showError(new Exception(this.presenter.emptyText), false);
        }
    }
}
