/*
 * Handles the result of a card-order status query for MemberCardApplyPresenter2. A waiting dialog
 * is shown on start, and an order whose status is exactly "success" completes the application. Any
 * other status, or a failed request, opens a retry dialog on the presenter.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class CardOrderQueryCallback extends DefaultResultCallback<GetCardOrderMo> {
    final MemberCardApplyPresenter2 presenter;

    CardOrderQueryCallback(MemberCardApplyPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 显示等待框
        presenter.showQueryDialog();
    }

    @Override
    public void onSuccess(GetCardOrderMo getCardOrderMo) {
        super.onSuccess(getCardOrderMo);
        // The comparison is case-sensitive and null-safe, so a null or "SUCCESS" status goes to
        // the retry branch with true as the second argument.
        if ("success".equals(getCardOrderMo.orderStatus)) {
            presenter.onApplySuccess(getCardOrderMo.tipMessage);
        } else {
            // 如果状态是未知或者失败，提示用户重试
            presenter.showRetryDialog(getCardOrderMo.orderStatus,true);
        }
    }
    @Override
    public void onFail(int serviceCode, int status, String desc) {
        super.onFail(serviceCode, status, desc);
        // 提示用户重试
        presenter.showRetryDialog(desc, false);
    }
}
