/*
 * Receives the cancel-order reply for CardLevelOrderPresenter.queryOrderStatus. Success closes the
 * screen with RESULT_OK through returnResult, while failure only dismisses the loading dialog and
 * leaves the screen open. Cached replies are ignored.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class OrderCallback implements ResultCallback<BaseMo> {
    final CardLevelOrderPresenter presenter;

    OrderCallback(CardLevelOrderPresenter p) {
        presenter = p;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null) {
            CommonDialogs.getInstance().showLoading(presenter.activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onCache(boolean isUpdate, BaseMo obj) {
    }

    @Override
    public void onSuccess(BaseMo obj) {
        // returnResult does nothing when the activity is gone, but the dialog is dismissed in
        // either case.
        presenter.returnResult();
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int errorCode, int subErrorCode, String bizMessage) {
        CommonDialogs.getInstance().dismissLoading();
    }
}
