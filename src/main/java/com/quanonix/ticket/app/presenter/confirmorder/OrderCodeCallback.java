/*
 * Delivers an order lookup to OrderCodePresenter. When the view is still attached and the result
 * is not empty, the order becomes an OrderDetailVo, which is stored in the presenter's orderCodeVo
 * field and shown as the order code. Cached results are ignored.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class OrderCodeCallback implements ResultCallback<OrderMo> {
    final OrderCodePresenter orderPresenter;

    OrderCodeCallback(OrderCodePresenter orderPresenter) {
        this.orderPresenter = orderPresenter;
    }

    @Override
    public void onStart() {
        if (orderPresenter.isViewAttached()) {
        }
    }

    @Override
    public void onCache(boolean hasCache, OrderMo cache) {
    }

    @Override
    public void onSuccess(OrderMo result) {
        if (orderPresenter.isViewAttached()) {
            if (!AppUtils.getInstance().isEmpty3(result)) {
                // Kept on the presenter as well as shown, so the presenter holds the last loaded
                // order.
                orderPresenter.orderCodeVo = new OrderDetailVo(result);
                orderPresenter.getView().showOrderCode(orderPresenter.orderCodeVo);
            }
        }
    }

    @Override
    public void onFail(int errorCode, int subCode, String errorString) {
        if (orderPresenter.isViewAttached()) {
        }
    }
}
