/*
 * Receives the member card list for MemberCardPresenter. It shows a loading dialog while the
 * request runs, then hands the cards to showCards or reports the failure.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

import java.util.List;

class CardListCallback extends DefaultResultCallback<List<MemberCardMo>> {
    final MemberCardPresenter presenter;
    CardListCallback(MemberCardPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            CommonDialogs.getInstance().showLoading(presenter.activity, "", false);
        }
    }
    @Override
    public void onSuccess(List<MemberCardMo> cardMos) {
        super.onSuccess(cardMos);
        CommonDialogs.getInstance().dismissLoading();
        // The second argument is passed as null.
        presenter.showCards(cardMos,null);
    }
    @Override
    public void onFail(int requestId, int errorCode, String errorInfo) {
        super.onFail(requestId, errorCode, errorInfo);
        CommonDialogs.getInstance().dismissLoading();
        // Request id 3 also triggers the presenter's not-logged-in handling. On any failure the
        // error text is still shown, with the network error image.
        if (requestId == 3) {
            presenter.handleNotLogin();
        }
        presenter.showMessage(errorInfo, true, R.mipmap.net_work_error);
    }
}
