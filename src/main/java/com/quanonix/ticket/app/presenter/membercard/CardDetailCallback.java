/*
 * Handles the response of a single member card request for MemberCardPresenter. A loading dialog
 * covers the call. A card that matches the selected one replaces it and its detail is opened. A
 * mismatch or failure is written to the presenter's error text, and two error codes also publish a
 * new payment request through dialogState.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayRequestVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class CardDetailCallback extends DefaultResultCallback<MemberCardMo> {
    final MemberCardPresenter presenter;
    CardDetailCallback(MemberCardPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the dialog only while the activity exists and is not finishing.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            CommonDialogs.getInstance().showLoading(presenter.activity, null, false);
        }
    }
    @Override
    public void onSuccess(MemberCardMo cardMo) {
        super.onSuccess(cardMo);
        CommonDialogs.getInstance().dismissLoading();
        // The response is accepted only for the card that is still selected, and
        // presenter.selectedCard must be non-null here. A null response or a different card number
        // goes to the error branch.
        if (cardMo != null && presenter.selectedCard.getCardNumber().equals(cardMo.cardNumber)) {
            // This is set on the old card first, so the copy below carries true into the
            // replacement card.
            presenter.selectedCard.setPassIsUnExpired(true);
            MemberCardVo cardVo = new MemberCardVo(cardMo);
            cardVo.setRememberPass(presenter.selectedCard.isRememberPass());
            cardVo.setPassIsUnExpired(presenter.selectedCard.isPassIsUnExpired());
            cardVo.setPassword(presenter.password);
            presenter.selectedCard = cardVo;

            presenter.openCardDetail();
        } else {
            // Setting null first means the message counts as a new value even when it equals the
            // previous one.
            presenter.errorText.set(null);
            presenter.errorText.set(TicketApplication.getStr(R.string.load_member_card_fail));
        }
    }
    @Override
    public void onFail(int requestId, int errorCode, String errorInfo) {
        super.onFail(requestId, errorCode, errorInfo);
        CommonDialogs.getInstance().dismissLoading();
        presenter.errorText.set(null);
        presenter.errorText.set(errorInfo);
        // For either code, both password flags are cleared and a PayRequestVo for the same card
        // number is published with the presenter's payCallback.
        if (errorCode == 2260
                || errorCode == 2206) {
            presenter.selectedCard.setPassIsUnExpired(false);
            presenter.selectedCard.setRememberPass(false);
            presenter.dialogState.set(new PayRequestVo(presenter.selectedCard.getCardNumber(), true, presenter.payCallback));
        }
    }
}
