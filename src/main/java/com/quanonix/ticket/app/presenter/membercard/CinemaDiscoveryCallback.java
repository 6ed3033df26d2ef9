/*
 * Handles responses to the discovery request for the selected cinema: it drives the presenter's
 * loading and refreshing flags, passes returned data to applyDiscoveryInfo, and on failure shows
 * the error message in the empty view.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class CinemaDiscoveryCallback extends DefaultResultCallback<DiscoveryInfoMo> {


    private final DiscoveryPresenter2 presenter;

    CinemaDiscoveryCallback(DiscoveryPresenter2 presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onStart() {
        super.onStart();
        // A pull refresh has its own refreshing flag, so loading is raised only for requests that
        // did not start as a refresh.
        if (!presenter.refreshing.get()) {
            presenter.loading.set(true);
        }
    }

    @Override
    public void onSuccess(DiscoveryInfoMo info) {
        super.onSuccess(info);
        // Set after both success and failure, so reloadCinema will not request again for this
        // cinema until its changeLoadedToFalse flag clears this.
        presenter.cinemaChanged = true;
        // Only the flag that matches how the request started is cleared.
        if (!presenter.refreshing.get()) {
            presenter.loading.set(false);
        } else {
            presenter.refreshing.set(false);
        }
        presenter.applyDiscoveryInfo(info);
    }

    @Override
    public void onFail(int requestCode, int errorCode, String errorMessage) {
        super.onFail(requestCode, errorCode, errorMessage);
        presenter.cinemaChanged = true;
        if (!presenter.refreshing.get()) {
            presenter.loading.set(false);
        } else {
            presenter.refreshing.set(false);
        }
        EmptyStateHelper.configure(presenter.refreshLayout,
                errorMessage,
                true,
                true,
                R.mipmap.net_work_error);
    }
}
