/*
 * Handles a discovery response by raising loading on start, clearing it on success or failure, and
 * passing data to applyDiscoveryInfo. Unlike CinemaDiscoveryCallback, it ignores refreshing and
 * never touches cinemaChanged, so reloadCinema would still request again afterwards.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * Drives the progress flag and empty view of a DiscoveryPresenter2 from a discovery request.
 */
class DiscoveryRefreshCallback extends DefaultResultCallback<DiscoveryInfoMo> {

    private final DiscoveryPresenter2 viewModel;

    DiscoveryRefreshCallback(DiscoveryPresenter2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.loading.set(true);
    }

    @Override
    public void onSuccess(DiscoveryInfoMo info) {
        super.onSuccess(info);
        // loading is cleared before the lists are rebuilt.
        viewModel.loading.set(false);
        viewModel.applyDiscoveryInfo(info);
    }

    @Override
    public void onFail(int requestCode, int errorCode, String errorMessage) {
        super.onFail(requestCode, errorCode, errorMessage);
        viewModel.loading.set(false);
        // A failure shows the error in the empty view but leaves the lists unchanged.
        EmptyStateHelper.configure(viewModel.refreshLayout,
                errorMessage,
                true,
                true,
                R.mipmap.net_work_error);
    }
}
