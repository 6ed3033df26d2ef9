/*
 * Turns the banner advertisement response into AdVo items on GiftListPresenter and sets its hasAds
 * flag. It then raises binding notifications so the banner refreshes. A cached result takes the
 * same path as a network one whenever the cache flag is set.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AdvertisementCallback implements ResultCallback<List<AdvertisementMo>> {
    final GiftListPresenter presenter;

    AdvertisementCallback(GiftListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCache(boolean useCache, List<AdvertisementMo> result) {
        // Cached data is applied only when the service passes true; otherwise the cached result is
        // ignored.
        if(useCache) {
            this.onSuccess(result);
        }

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFail(int code, int resultCode, String message) {
        this.presenter.hasAds = false;
        this.presenter.notifyPropertyChanged(85);
    }

    @Override
    public void onSuccess(List<AdvertisementMo> result) {
        if(result != null && !result.isEmpty()) {
            // A new list is built on each success rather than appended to, so a later response
            // replaces earlier ads; BannerClickListener2 reads this list by banner position.
            this.presenter.ads = new ArrayList<>(result.size());
            Iterator<AdvertisementMo> iterator = result.iterator();

            while(iterator.hasNext()) {
                AdvertisementMo advertisement = iterator.next();
                this.presenter.ads.add(new AdVo(advertisement));
            }

            this.presenter.hasAds = true;
            this.presenter.notifyPropertyChanged(11);
            this.presenter.notifyPropertyChanged(18);
        } else {
            // A null or empty response hides the banner but leaves any earlier ads list in place.
            this.presenter.hasAds = false;
        }

        // This notification is raised on every outcome, after hasAds has its final value.
        this.presenter.notifyPropertyChanged(85);
    }
}
