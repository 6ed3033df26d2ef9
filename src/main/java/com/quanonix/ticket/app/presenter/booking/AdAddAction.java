package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;

import java.util.List;

import rx.c.c;

class AdAddAction implements c {
    final BannerCallback callback;
    final List ads;

    AdAddAction(BannerCallback callback, List ads) {
        this.callback = callback;
        this.ads = ads;
    }

    @Override
    public void call(Object o) {
        addAd((AdvertisementMo) o);
    }

    public void addAd(AdvertisementMo ad) {
        ads.add(new AdVo(ad));
    }

}
