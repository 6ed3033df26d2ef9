/*
 * Handles a card reload for MemberCardDetailPresenter. A loading dialog is shown on start, and a
 * result for the same card number replaces the presenter's card. A null result, a different card
 * or a failed request shows the retry prompt.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class MemberCardRefreshCallback extends DefaultResultCallback<MemberCardMo> {
    final MemberCardDetailPresenter memberCardPresenter;

    MemberCardRefreshCallback(MemberCardDetailPresenter memberCardPresenter) {
        this.memberCardPresenter = memberCardPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        memberCardPresenter.showMessage(R.string.loading_member_card);
    }

    @Override
    public void onSuccess(MemberCardMo memberCardMo) {
        super.onSuccess(memberCardMo);
        // A null result, or one for another card number, gets the default error text because null
        // is passed to showError.
        if(memberCardMo != null && memberCardPresenter.memberCard.get().getCardNumber().equals(memberCardMo.cardNumber)) {
            // The new card object is built from the server model, so the password held on the old
            // object is saved first and set back afterwards; reloadMemberCard and
            // checkCardPassword read it from there.
            String psw = memberCardPresenter.memberCard.get().getPassword();
            memberCardPresenter.memberCard.set(new MemberCardVo(memberCardMo));
            memberCardPresenter.memberCard.get().setPassword(psw);
        }
        else {
            memberCardPresenter.showError(null);
        }
    }

    @Override
    public void onFail(int serviceCode, int status, String desc) {
        super.onFail(serviceCode, status, desc);
        memberCardPresenter.showError(desc);
    }
}
