package com.quanonix.ticket.app.presenter.pages.confirmorder;

import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.common.shawshank.SimpleResultCallback;

import java.util.List;

/**
 * Result of creating (and paying) the goods order: paid goes on to the success page, created but
 * not paid yet is kept for the pay step, a payment that failed leads to the unpaid order; a card password that needs entering again refreshes the
 * cards and submits once more.
 */
class GoodOrderResultCallback extends SimpleResultCallback<OrderResultMo, List<MemberCardMo>> {
    final ConfirmGoodOrderPresenter presenter;

    GoodOrderResultCallback(ConfirmGoodOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached()) {
            presenter.getView().ordering();
        }
    }

    @Override
    public void onSuccess(OrderResultMo result) {
        // A detached view drops the result entirely, including the card password flag below.
        if (!presenter.isViewAttached()) {
            return;
        }
        // Any result reaching onSuccess marks the chosen card's password as not expired; no card,
        // no change.
        if (presenter.privilege != null && presenter.privilege.getCardInfo() != null) {
            presenter.privilege.getCardInfo().setPassIsUnExpired(true);
        }
        // A created but unpaid order is kept for the pay step; the page stays and only the loading
        // ends.
        if (result.orderSuccessNotPayYet) {
            presenter.orderResult = result;
            presenter.getView().cancelLoading();
        } else {
            presenter.gotoSuccessPage(result.orderId);
        }
    }

    @Override
    public void onFailWithExtra(int resultCode, int returnCode, String message, List<MemberCardMo> cards) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().cancelLoading();
        if (resultCode == -200) {
            // The order stands but its payment failed ("orderId|message"): the order's detail
            // shows it unpaid.
            String[] error = message.split("\\|");
            presenter.getView().payFail(error.length > 1 ? error[1] : null);
            presenter.gotoOrderDetail(error[0]);
        } else if (returnCode == 2260 || returnCode == 2206) {
            PaymentHelper.updateCardPassState(cards, presenter.privilege, presenter.memberCard, presenter.privilegeCouponMap);
            presenter.submitPayment();
        } else {
            // Every other failure shows the server message as an order creation failure.
            presenter.getView().createTicketOrderFail(message);
        }
    }
}
