/*
 * Handles the order request for a card purchase. On success, an order that was placed but not yet
 * paid only has its id kept in lastMessage. Otherwise the pay-success screen opens for a result
 * with request code 200. It is given the level params, cardNo as the valid date, selectedAmount
 * and the order id. On failure the loading dialog closes and a toast reports the reason.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.OrderPaymentIntent;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

class PayCallback extends DefaultResultCallback<BasePayMo> {
    final CardPurchaseViewModel presenter;

    PayCallback(CardPurchaseViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null) {
            CommonDialogs.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess(BasePayMo result) {
        if (result.orderSuccessNotPayYet) {
            presenter.lastMessage = result.orderId;
        } else {
            // pay for order
            TicketFactory.getBuyLevelPaySuccessActivity().params(OrderPaymentIntent.newInstance()
                    .fromParams(presenter.selectedLevel.getParams())
                    .setValidDate(presenter.cardNo)
                    .setPaymentAmount(presenter.selectedAmount)
                    .setOrderId(result.orderId)
            ).goForResult(presenter.activity, 200);
        }
    }

    @Override
    public void onFail(int code, int dataSource, String responseMessage) {
        // The base failure handling runs before the dialog is closed and the toast is chosen.
        super.onFail(code, dataSource, responseMessage);
        CommonDialogs.getInstance().dismissLoading();
        if (code == -200) {
            // For code -200 the message is split on "|" and its second part is shown, so "x|Card
            // sold out" gives "Card sold out"; a message without "|" shows the generic pay_fail
            // text.
            String[] returns = responseMessage.split("\\|");
            if (returns.length > 1) {
                AppUtils.getInstance().showToastMessage(presenter.activity, returns[1]);
            } else {
                AppUtils.getInstance().showToastMessage(presenter.activity, presenter.activity.getString(R.string.pay_fail));
            }
        } else {
            AppUtils.getInstance().showToastMessage(presenter.activity, responseMessage);
        }
    }
}
