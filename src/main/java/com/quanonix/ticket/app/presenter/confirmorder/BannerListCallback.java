/*
 * Feeds the result of a banner advertisement request into CinemaListPresenter. Cached and network
 * lists both go through showBanners, which rebuilds the banner list each time, and a failure shows
 * the no-banner state. Each step is skipped once the view has detached.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

class BannerListCallback implements ResultCallback<List<AdvertisementMo>> {
    final CinemaListPresenter presenter;

    BannerListCallback(CinemaListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCache(boolean hasCache, List<AdvertisementMo> cache) {
        if (presenter.isViewAttached()) {
            if (hasCache) {
                presenter.showBanners(cache);
            }

        }
    }

    @Override
    public void onSuccess(List<AdvertisementMo> result) {
        if (presenter.isViewAttached()) {
            // A null result is passed on as is, and showBanners then shows the no-banner state.
            presenter.showBanners(result);
        }
    }

    @Override
    public void onFail(int errorCode, int subCode, String errorString) {
        if (presenter.isViewAttached()) {
            presenter.getView().showNoBannerData();
        }
    }
}
