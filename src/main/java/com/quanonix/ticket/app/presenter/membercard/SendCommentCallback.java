/*
 * Tracks a reply-posting request with a loading dialog. Success shows a toast, empties the input
 * field and reloads the list from page one. Failure chooses a toast by cause: a login prompt for
 * code 3, the server message if present, or a generic failure text. Every outcome except start
 * dismisses the dialog.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class SendCommentCallback implements ResultCallback<BaseMo> {
    final FilmCommentPresenter presenter;

    SendCommentCallback(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The text comes from the application context; only the dialog itself needs the activity.
        CommonDialogs.getInstance().showLoading(presenter.activity, presenter.context.getResources().getString(R.string.sending_comment), false);
    }

    @Override
    public void onCache(boolean b, BaseMo baseMo) {
        // A cached result also closes the dialog.
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        AppUtils.getInstance().showToastMessage(presenter.activity, presenter.activity.getString(R.string.fill_comment_success));
        // Empties the bound input field so the sent text is not left in place.
        presenter.commentContent.set("");
        // This clears the list and reloads so the new reply appears. The loading dialog is
        // dismissed first, whatever the outcome of the reload.
        CommonDialogs.getInstance().dismissLoading();
        presenter.refreshComments();
    }

    @Override
    public void onFail(int bizCode, int errorType, String bizMessage) {
        // 3: the user is not logged in
        if (bizCode == 3) {
            AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.please_login));
        } else if (!AppUtils.getInstance().isEmpty3(bizMessage)) {
            AppUtils.getInstance().showToastMessage(presenter.activity, bizMessage);
        } else {
            AppUtils.getInstance().showToastMessage(presenter.activity, presenter.activity.getString(R.string.fill_comment_fail));
        }
        // Runs after whichever failure branch was taken, so the dialog closes for each of them.
        CommonDialogs.getInstance().dismissLoading();
    }
}
