/*
 * Turns an advertisement request's result into banner state on the presenter's view. A non-empty
 * list, whether fresh or from a successful cache read, is converted to AdVo items and passed to
 * setAds. A null or empty list, or a failure, clears the banner by passing a null BannerView.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

class BannerCallback implements ResultCallback<List<AdvertisementMo>> {
    final HomePresenter presenter;

    BannerCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean success, List<AdvertisementMo> aDs) {
        if (success) {
            onSuccess(aDs);
        }
    }

    @Override
    public void onSuccess(List<AdvertisementMo> aDs) {
        if (aDs != null && aDs.size() > 0) {
            final ArrayList<AdVo> vo = new ArrayList();
            // Observable.from with no scheduler emits synchronously during subscribe, so vo is
            // fully filled before setAds reads it on the next line.
            Observable.from(aDs).subscribe(new AdAddAction(this, vo));
            presenter.view.setAds(vo);
        } else {
            presenter.view.setBannerView((BannerView) null);
        }
    }

    @Override
    public void onFail(int errorCode, int errorCodeTrd, String message) {
        presenter.view.setBannerView((BannerView) null);
    }
}
