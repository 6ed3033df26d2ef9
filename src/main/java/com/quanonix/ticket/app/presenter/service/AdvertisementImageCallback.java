/*
 * Picasso fetch callback for a single advertisement image. On success it records in preferences,
 * keyed by the image URL, that the image is cached, using the application of the service held by
 * the parent listener. A failed fetch records nothing.
 */
package com.quanonix.ticket.app.presenter.service;

import com.squareup.picasso.Callback;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;

class AdvertisementImageCallback implements Callback {

    final AdvertisementListener parentListener;
    final AdvertisementMo advertisement;

    AdvertisementImageCallback(AdvertisementListener parentListener, AdvertisementMo mo) {
        this.parentListener = parentListener;
        this.advertisement = mo;
    }

    @Override
    public void onSuccess() {
//                    标记该图片已缓存
        PreferenceHelper.putBoolean(parentListener.service.getApplication(), advertisement.imgUrl, true);
    }

    @Override
    public void onError() {

    }
}
