/*
 * Handles the create-order response for ConfirmOrderPresenter. Success either stores an order that
 * still needs payment or finishes payment at once. Failures with code -200 are reported as payment
 * failures. Other failures may refresh card passes and resubmit, or request pay info, before
 * showing the order error.
 */
package com.quanonix.ticket.app.presenter.pages.confirmorder;

import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.common.shawshank.SimpleResultCallback;

import java.util.List;

class CreateOrderCallback extends SimpleResultCallback<OrderResultMo, List<MemberCardMo>> {
    final ConfirmOrderPresenter presenter;

    CreateOrderCallback(ConfirmOrderPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (this.presenter.isViewAttached()) {
            ((AConfirmOrderVInterface) this.presenter.getView()).showPayLoadingDialog();
        }
    }

    @Override
    public void onSuccess(OrderResultMo result) {
        // The base class handles the result first, whatever the view state.
        super.onSuccess(result);
        if (this.presenter.isViewAttached()) {
            // A created order marks the card pass as not expired when privilege carries card info.
            if (this.presenter.privilege.getCardInfo() != null) {
                this.presenter.privilege.getCardInfo().setPassIsUnExpired(true);
            }

            // An order that is created but unpaid is kept in orderResult and only the loading is
            // dismissed; otherwise it goes straight to onPaySuccess with its id.
            if (result.orderSuccessNotPayYet) {
                this.presenter.orderResult = result;
                ((AConfirmOrderVInterface) this.presenter.getView()).cancelLoading();
            } else {
                this.presenter.onPaySuccess(result.orderId);
            }
        }

    }

    @Override
    public void onFailWithExtra(int code, int subCode, String message, List<MemberCardMo> resultObj) {
        if (this.presenter.isViewAttached()) {
            String[] error;
            if (code == -200) {
                // the message is split on '|': the second part is shown, the first goes to the presenter
                error = message.split("\\|");
                // Example: "A|B" gives payFail("B") and onPayFailed("A"), while "A" gives
                // payFail(null) and onPayFailed("A").
                if (error.length > 1) {
                    ((AConfirmOrderVInterface) this.presenter.getView()).payFail(error[1]);
                } else {
                    ((AConfirmOrderVInterface) this.presenter.getView()).payFail((String) null);
                }

                if (error.length > 0) {
                    this.presenter.onPayFailed(error[0]);
                }
            } else {
                if (subCode == 2260 || subCode == 2206) {
                    // Sub-codes 2260 and 2206 update pass state from the returned cards and submit
                    // the order again before the message is shown.
                    PaymentHelper.updateCardPassState(resultObj, this.presenter.privilege, this.presenter.memberCard, this.presenter.couponsByCode);
                    this.presenter.submitOrder();
                } else if (subCode == 2302) {
                    // Sub-code 2302 requests the pay info again; every non -200 failure still reports
                    // the message afterwards.
                    this.presenter.requestPayInfo(true);
                }

                ((AConfirmOrderVInterface) this.presenter.getView()).createTicketOrderFail(message);
            }
        }

    }
}
