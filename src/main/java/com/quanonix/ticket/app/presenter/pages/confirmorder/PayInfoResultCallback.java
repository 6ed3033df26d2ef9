/*
 * Handles the confirm-order page's pay info response for ConfirmOrderPresenter. It writes the
 * result into the presenter's payInfo and payToolList fields, then has the presenter and its view
 * redraw the ticket info, refundability, warnings, countdown and pay tools.
 */
package com.quanonix.ticket.app.presenter.pages.confirmorder;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * The ticket order's pay info (privileges, cards, pay tools) for the locked seats and goods; a
 * failure is shown as an error.
 */
class PayInfoResultCallback extends DefaultResultCallback<PayInfoMo> {
    final ConfirmOrderPresenter presenter;

    PayInfoResultCallback(ConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayInfoMo result) {
        if (presenter.isViewAttached()) {
            // payInfo and payToolList are set before the refresh calls below, which read presenter
            // state. When the view is detached, both are left untouched and nothing is redrawn.
            presenter.payInfo = new PayInfoVo(result, presenter.goodsParam);
            presenter.payToolList = presenter.payInfo.getPayToolListVo();
            presenter.getView().updateTicketInfo(presenter.buildTicketOrderInfo());
            presenter.getView().showCanRefund(presenter.payInfo.isRefundable());
            presenter.updateAttentionBuyDetail(presenter.payInfo.getWarningInfo());
            presenter.refreshTimeLeft();
            presenter.refreshPayTools();
            presenter.getView().cancelLoading();
        }
    }

    @Override
    public void onFail(int resultCode, int returnCode, String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelLoading();
            presenter.getView().showError(message);
        }
    }
}
