/*
 * Rx action that wraps each emitted AdvertisementMo in an AdVo and appends it to a list the caller
 * owns and reads afterwards.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;

import java.util.List;

import rx.functions.Action1;

class AdAddAction implements Action1 {
    final BannerCallback callback;
    final List ads;

    AdAddAction(BannerCallback callback, List ads) {
        this.callback = callback;
        this.ads = ads;
    }

    @Override
    public void call(Object o) {
        // The item is cast without a check, so anything that is not an AdvertisementMo throws
        // ClassCastException.
        addAd((AdvertisementMo) o);
    }

    public void addAd(AdvertisementMo ad) {
        ads.add(new AdVo(ad));
    }

}
