/*
 * Receives the outcome of the cinema list request for CardLoginCinemaPresenter. A loading dialog
 * shows while the request runs. On success the list goes to showCinemas; on failure the error
 * message is shown in the empty state.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.List;

class CinemaListCallback extends DefaultResultCallback<List<CinemaMo>> {
    final CardLoginCinemaPresenter presenter;

    CinemaListCallback(CardLoginCinemaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The dialog needs a live activity, so none is shown once the activity is finishing.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            CommonDialogs.getInstance().showLoading(presenter.activity, null, false);
        }
    }

    @Override
    public void onSuccess(List<CinemaMo> cinemaMos) {
        CommonDialogs.getInstance().dismissLoading();
        FastSimpleLog.logWithBreak(CardLoginCinemaPresenter.TAG, cinemaMos.toString());
        presenter.showCinemas(cinemaMos);
        presenter.emptyState.setEmptyViewVisible(false);
    }

    @Override
    public void onFail(int code, int dataSource, String responseMessage) {
        CommonDialogs.getInstance().dismissLoading();
        // Shows the server's message with the network-error image and both flags set, as
        // showCinemas does for an empty list.
        EmptyStateHelper.configure(presenter.emptyState, responseMessage, true, true, R.mipmap.net_work_error);
    }
}
