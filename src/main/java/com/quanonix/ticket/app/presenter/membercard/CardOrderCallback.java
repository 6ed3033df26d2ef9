/*
 * Reports the result of a card recharge order query to MemberCardRechargePresenter. It opens the
 * query dialog when the request starts and closes the loading dialog on success. A "success"
 * status turns the card detail and amount into the presenter's memberCard. Any other status,
 * including null, goes to showErrorDialog as a status code (isStr true), while a request failure
 * passes the raw message (isStr false).
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class CardOrderCallback extends DefaultResultCallback<GetCardOrderMo> {
    final MemberCardRechargePresenter presenter;

    CardOrderCallback(MemberCardRechargePresenter memberCardRechargePresenter) {
        this.presenter = memberCardRechargePresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.showQueryDialog();
    }

    @Override
    public void onSuccess(GetCardOrderMo result) {
        super.onSuccess(result);
        CommonDialogs.getInstance().dismissLoading();
        String orderStatus = result.orderStatus;
        if ("success".equals(orderStatus)) {
            // The recharged amount comes from the order rather than the card detail, so it is set
            // on the new view model before publishing it.
            MemberCardVo card = new MemberCardVo(result.cardDetail);
            card.setRechargeMoney(result.amount);
            this.presenter.memberCard.set(card);
            return;
        }
        this.presenter.showErrorDialog(orderStatus, true);
    }

    @Override
    public void onFail(int apiName, int errorCode, String message) {
        super.onFail(apiName, errorCode, message);
        this.presenter.showErrorDialog(message, false);
    }
}
