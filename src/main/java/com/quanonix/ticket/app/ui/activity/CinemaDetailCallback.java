/*
 * Receives the cinema detail request for CinemaDetailActivity. onStart shows a loading dialog. A
 * successful cache read or a network success wraps the model in a new CinemaDetailVo and then
 * calls bindDetail. Every completion path dismisses the dialog. A failure also toasts any
 * non-empty message and shows the load-failed error.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class CinemaDetailCallback implements ResultCallback<CinemaDetailMo> {
    final CinemaDetailActivity activity;

    CinemaDetailCallback(CinemaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The loading text is read from string resources at the start of each request, unlike the
        // failure text, which is a field on the activity.
        CommonDialogs.getInstance().showLoading(activity, activity.getResources().getString(R.string.loading_cinema_detail), false);
    }

    @Override
    public void onCache(boolean success, CinemaDetailMo detail) {
        if (success) {
            // Assign detailVo before bindDetail, which binds the screen from the activity's
            // current view object.
            activity.detailVo = new CinemaDetailVo(detail);
            activity.bindDetail();
        }
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(CinemaDetailMo detail) {
        activity.detailVo = new CinemaDetailVo(detail);
        activity.bindDetail();
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int errorCode, int status, String message) {
        CommonDialogs.getInstance().dismissLoading();
        if (!AppUtils.getInstance().isEmpty3(message)) {
            AppUtils.getInstance().showToastMessage(activity, message);
        }
        activity.showError(new Exception(activity.loadFailedText), false);
    }
}
