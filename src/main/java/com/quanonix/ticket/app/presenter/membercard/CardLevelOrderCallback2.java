/*
 * Receives the result of a card-level order query and maps it onto the MemberCardViewModel's
 * observable fields: loading flag, refreshing flag, title, subtitle and button text. onStart sets
 * the title and turns loading on. onSuccess wraps the response in a view object, picks the texts
 * from the order status and then asks the view model to reload extended account data. onFail shows
 * the failure texts and passes a message to the view model's card message display together with
 * its loading dialog.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class CardLevelOrderCallback2 extends DefaultResultCallback<CardLevelOrderDetailMo> {
    final MemberCardViewModel presenter;

    CardLevelOrderCallback2(MemberCardViewModel presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.title.set(presenter.stringResources.get(129));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(CardLevelOrderDetailMo orderMo) {
        presenter.loading.set(false);
        CardLevelOrderDetailVo orderVo = new CardLevelOrderDetailVo(orderMo);
        if (CardLevelOrderDetailVo.STATUS_LEVEL_SUCCESS.equals(orderVo.getOrderStatus())) {
            presenter.isRefreshing.set(true);
            presenter.subtitle.set(presenter.stringResources.get(135));
            presenter.buttonText.set(TicketApplication.getAppString(R.string.buy_level_pay_success));
        } else if (CardLevelOrderDetailVo.STATUS_LEVEL_FAILED.equals(orderVo.getOrderStatus())) {
            presenter.isRefreshing.set(false);
            presenter.subtitle.set(presenter.stringResources.get(136));
            presenter.buttonText.set(TicketApplication.getAppString(R.string.buy_level_fail));
        } else {
            presenter.isRefreshing.set(true);
            presenter.subtitle.set(presenter.stringResources.get(135));
            presenter.buttonText.set(TicketApplication.getAppString(R.string.pay_handing));
        }
        // Extended account data is reloaded after every successful response, whatever the status.
        presenter.loadAccountExtend();
    }

    @Override
    public void onFail(int errorCode, int serviceCode, String errorMessage) {
        super.onFail(errorCode, serviceCode, errorMessage);
        presenter.loading.set(false);
        presenter.isRefreshing.set(false);
        presenter.subtitle.set(presenter.stringResources.get(136));
        presenter.buttonText.set(TicketApplication.getAppString(R.string.buy_level_fail));
        // A null message falls back to a string from the view model's resources; an empty string
        // is shown as it is.
        if (errorMessage == null) {
            errorMessage = (String) presenter.stringResources.get(130);
        }
        presenter.showCardMessage(errorMessage, presenter.loadingDialog);
    }
}
