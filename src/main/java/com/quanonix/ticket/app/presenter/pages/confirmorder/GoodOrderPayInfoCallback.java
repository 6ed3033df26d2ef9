/*
 * Handles the goods order's pay info request for a ConfirmGoodOrderPresenter, and does nothing at
 * any step once the view is detached. On success it stores a PayInfoVo built with the presenter's
 * raw session id and takes its pay tool list. It then shows whether the order can be refunded and
 * refreshes the order info before closing the loading view. On failure it closes the loading view
 * and reports the message.
 */
package com.quanonix.ticket.app.presenter.pages.confirmorder;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * The goods order's pay info (privileges, cards, pay tools) for the goods chosen; a failure is
 * shown as a pay info failure.
 */
class GoodOrderPayInfoCallback extends DefaultResultCallback<PayInfoMo> {
    final ConfirmGoodOrderPresenter presenter;

    GoodOrderPayInfoCallback(ConfirmGoodOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached()) {
            presenter.getView().loadingPayInfo();
        }
    }

    @Override
    public void onSuccess(PayInfoMo result) {
        if (presenter.isViewAttached()) {
            presenter.payInfo = new PayInfoVo(result, presenter.rawSessionId);
            presenter.payToolList = presenter.payInfo.getPayToolListVo();
            presenter.getView().showCanRefund(presenter.payInfo.isRefundable());
            // payInfo and payToolList are assigned first, so both are current when
            // refreshOrderInfo runs.
            presenter.refreshOrderInfo();
            presenter.getView().cancelLoading();
        }
    }

    @Override
    public void onFail(int resultCode, int returnCode, String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelLoading();
            presenter.getView().payInfoFail(message);
        }
    }
}
