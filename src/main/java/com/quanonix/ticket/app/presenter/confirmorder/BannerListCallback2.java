/*
 * Takes the result of the banner advertisement request from FilmListPresenter.loadBanners and
 * hands it to the presenter, but only while a view is attached. Cached results are shown only when
 * fromCache is true. A failure clears the banner list and shows the no-banner state.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

class BannerListCallback2 implements ResultCallback<List<AdvertisementMo>> {
	final FilmListPresenter presenter;
	
	BannerListCallback2(FilmListPresenter filmListPresenter) {
		this.presenter = filmListPresenter;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onCache(boolean fromCache, List<AdvertisementMo> ads) {
		if ((this.presenter.isViewAttached()) 
				&& (fromCache)) {
			FilmListPresenter.deliverBanners(this.presenter, ads);
		}
	}

	@Override
	public void onSuccess(List<AdvertisementMo> ads) {
		if (this.presenter.isViewAttached()) {
			FilmListPresenter.deliverBanners(this.presenter, ads);
		}
	}

	@Override
	public void onFail(int errorType, int errorCode, String message) {
		if (this.presenter.isViewAttached()) {
			// Setting this back to null, rather than to an empty list, makes the presenter's next
			// loadData request banners again, because it only loads them while bannerList is null.
			this.presenter.bannerList = null;
			((FFilmListVInterface) this.presenter.getView())
					.showNoBannerData();
		}
	}
}
