/*
 * Passes the progress of a mall-info request to the presenter's loading and refreshing flags, then
 * sends the result to showMallInfo or shows a network-error empty state.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * @see MallPresenter#loadCallback
 * @see MallPresenter#loadData(boolean)
 */
class MallLoadCallback extends DefaultResultCallback<MallInfoMo>{

    final MallPresenter presenter;
    MallLoadCallback(MallPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A load with the dialog has already set loading in loadData, so only a pull-to-refresh
        // turns on the refreshing indicator here.
        if (!presenter.loading.get()) {
            presenter.refreshing.set(true);
        }
    }

    @Override
    public void onSuccess(MallInfoMo mallInfoMo) {
        super.onSuccess(mallInfoMo);
        // Success and failure both mark the data as loaded, so refreshCinema does not request it
        // again on resume after an error.
        presenter.dataLoaded = true;
        if (!presenter.loading.get()) {
            presenter.refreshing.set(false);
        } else {
            presenter.loading.set(false);
        }
        presenter.showMallInfo(mallInfoMo);
    }

    @Override
    public void onFail(int errorOrigin, int errorCode, String message) {
        super.onFail(errorOrigin, errorCode, message);
        presenter.dataLoaded = true;
        if (!presenter.loading.get()) {
            presenter.refreshing.set(false);
        } else {
            presenter.loading.set(false);
        }
        // The failed request's message appears in the empty state together with the network-error
        // image.
        EmptyStateHelper.configure(presenter.loadingView,message,true,true,R.mipmap.net_work_error);
    }
}
