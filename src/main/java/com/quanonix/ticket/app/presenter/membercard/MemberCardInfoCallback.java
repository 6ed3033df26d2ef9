/*
 * Receives the member card info reply for MemberCardDetailPresenter2. A cached value is handled
 * like a fresh one, so the page can be bound twice, once from cache and once from the network. A
 * failure goes through onSuccess with null, which only dismisses the loading dialog and leaves the
 * page unbound.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class MemberCardInfoCallback implements ResultCallback<MemberCardInfoMo> {
    final MemberCardDetailPresenter2 presenter;

    MemberCardInfoCallback(MemberCardDetailPresenter2 memberCardDetailPresenter2) {
        this.presenter = memberCardDetailPresenter2;
    }

    @Override
    public void onStart() {
        // The presenter's hideLoading opens a loading dialog through CommonDialogs.showLoading;
        // onSuccess dismisses it.
        this.presenter.hideLoading();
    }

    @Override
    public void onCache(boolean hasCache, MemberCardInfoMo result) {
        if (hasCache) {
            onSuccess(result);
        }
    }

    @Override
    public void onSuccess(MemberCardInfoMo result) {
        CommonDialogs.getInstance().dismissLoading();
        if (result != null) {
            // Set the info before bindCardInfo, because every bind step reads it from
            // memberCardInfo.
            this.presenter.memberCardInfo.set(new MemberCardInfoVo(result));
            this.presenter.bindCardInfo();
        }
    }

    @Override
    public void onFail(int apiName, int errorCode, String message) {
        onSuccess(null);
    }
}
