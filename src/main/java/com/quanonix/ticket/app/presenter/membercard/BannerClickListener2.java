/*
 * Forwards a banner tap to AdClickHandler with the ad at the tapped position in the presenter's
 * ads list, which AdvertisementCallback fills, so banner positions must follow that list's order.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.helper.AdClickHandler;
import com.quanonix.ticket.common.widget.banner.BannerView;

class BannerClickListener2 implements BannerView.BannerListener {
    final GiftListPresenter presenter;

    BannerClickListener2(GiftListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        AdClickHandler.handleAdClick(this.presenter.ads.get(position), this.presenter.activity);
    }
}
