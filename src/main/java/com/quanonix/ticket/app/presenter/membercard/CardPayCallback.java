/*
 * Receives the payment result for CardLevelOrderPresenter.pay and shows a loading dialog on start.
 * On success it opens the level purchase success screen with the order's name, expiry date, price
 * in cents and id. On failure it dismisses the dialog and shows the server message as a toast.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.OrderPaymentIntent;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

class CardPayCallback implements PayCallback {
    final CardLevelOrderPresenter presenter;

    CardPayCallback(CardLevelOrderPresenter p) {
        presenter = p;
    }

    @Override
    public void onStart() {
        if(presenter.activity != null){
            CommonDialogs.getInstance().showLoading(presenter.activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess() {
        // All four values are read from presenter.orderDetail, which pay already needed to be
        // non-null.
        TicketFactory.getBuyLevelPaySuccessActivity()
                .params(OrderPaymentIntent.newInstance()
                        .setProductName(presenter.orderDetail.get().getLevelName())
                        .setValidDate(presenter.orderDetail.get().getExpireDate())
                        .setPaymentAmount(presenter.orderDetail.get().getPriceCents())
                        .setOrderId(presenter.orderDetail.get().getOrderId()))
                .go(presenter.activity);

        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int errorCode, int subErrorCode, String bizMessage) {
        CommonDialogs.getInstance().dismissLoading();
        // The toast is skipped when isEmpty3 reports the message as empty, so a failure with no
        // text only closes the dialog.
        if (!AppUtils.getInstance().isEmpty3(bizMessage)) {
            AppUtils.getInstance().showToastMessage(presenter.activity, bizMessage);
        }

        if (CARDPay.ERROR_CODE_SIMPLE == subErrorCode) {
        }
    }
}
