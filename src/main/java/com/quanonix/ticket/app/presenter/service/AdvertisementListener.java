/*
 * Receives the city advertisement list requested by FutureResourceDownloadService. It stores the
 * list in AppPreferences and prefetches every image through Picasso, giving each item its own
 * AdvertisementImageCallback to mark that image as cached. Successful cache results go through the
 * same path as fresh ones.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.ArrayList;
import java.util.List;

class AdvertisementListener implements ResultCallback<List<AdvertisementMo>> {
    final FutureResourceDownloadService service;

    AdvertisementListener(FutureResourceDownloadService service) {
        this.service = service;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean success, List<AdvertisementMo> data) {
        if (success) {
            onSuccess(data);
        }
    }

    @Override
    public void onSuccess(List<AdvertisementMo> data) {
        // An empty list clears the stored advertisements. A null list leaves the stored
        // advertisements unchanged.
        if (data != null && data.size() == 0) {
            AppPreferences.setAdvertisements(null);
        } else if (data != null && data.size() > 0) {
            AppPreferences.setAdvertisements((ArrayList<AdvertisementMo>) data);
            for (AdvertisementMo advertisementMo : data) {
                // fetch only warms Picasso's cache with no target view. The callback then records
                // the URL as cached.
                PicassoHolder.getInstance().getPicasso().load(advertisementMo.imgUrl).fetch(new AdvertisementImageCallback(this, advertisementMo));
            }
        }
    }

    @Override
    public void onFail(int resultCode, int bizCode, String bizMessage) {
    }
}
