/*
 * Handles the result of a member card password change. It shows a loading dialog on start. On
 * success it shows a toast, updates the card's reinput state through MemberCardHelper using the
 * card number, and closes the screen. On failure it shows the server's message or a default text.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class MemberCardPasswordCallback implements ResultCallback<BaseMo> {
    final MemberCardPasswordPresenter presenter;

    MemberCardPasswordCallback(MemberCardPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(presenter.activity, null, false);
    }

    @Override
    public void onSuccess(BaseMo result) {
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToast(TicketBaseApplication.getResString(R.string.modify_password_success));
        // The card number comes from the presenter's request, which must be a
        // ModifyMemberCardPasswordRequest or the cast throws.
        MemberCardHelper.getInstance().updateReinputPswCard(false, false,
                ((ModifyMemberCardPasswordRequest) presenter.request).cardNumber);

        presenter.activity.finish();
    }

    @Override
    public void onCache(boolean isCache, BaseMo responseMo) {

    }

    @Override
    public void onFail(int requestType, int errorCode, String errorMessage) {
        CommonDialogs.getInstance().dismissLoading();
        // An empty or missing message falls back to the generic failure text.
        if (!AppUtils.getInstance().isEmpty3(errorMessage)) {
            AppUtils.getInstance().showToast(errorMessage);
        } else {
            AppUtils.getInstance().showToast(TicketBaseApplication.getResString(R.string.modify_password_fail));
        }
    }

}
