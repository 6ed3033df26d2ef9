/*
 * Relays an order cancellation's progress to the seat view through the presenter. It touches the
 * view only while isViewActive holds, and each override calls its super method after the view
 * update.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class CancelOrderCallback extends DefaultResultCallback<BaseMo> {

    final SeatSelectPresenter presenter;

    CancelOrderCallback(SeatSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewActive()) {
            presenter.getView().showCancelOrderLoading();
        }

        super.onStart();
    }

    @Override
    public void onSuccess(BaseMo result) {
        if (presenter.isViewActive()) {
            presenter.getView().cancelOrderSuccess();
        }

        super.onSuccess(result);
    }

    @Override
    public void onFail(int code, int extra, String msg) {
        if (presenter.isViewActive()) {
            presenter.getView().cancelOrderFail(msg);

            // After a failed cancel the user is sent to the detail screen of the presenter's
            // stored unpaidOrder, which openOrderDetail reads.
            presenter.openOrderDetail();
        }

        super.onFail(code, extra, msg);
    }
}
