/*
 * Turns the payment info response into the view model's payTools list and makes the first tool's
 * id the default channelCode; a failure or a null result leaves both as they were.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class PayInfoCallback extends DefaultResultCallback<PayInfoMo> {
    final CardPurchaseViewModel presenter;

    PayInfoCallback(CardPurchaseViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayInfoMo result) {
        if (result != null) {
            PayInfoVo payInfoVo = new PayInfoVo(result);
            presenter.payTools = payInfoVo.getPayToolListVo().getListPayToolVo();
            if (presenter.payTools != null && presenter.payTools.size() > 0) {
                // Skipped for an empty list, so channelCode keeps its earlier value; a later tap
                // through PayToolSelectListener overwrites it.
                presenter.channelCode = ((PayToolVo) presenter.payTools.get(0)).getPayToolId();
            }
        }
    }

    @Override
    public void onFail(int code, int dataSource, String responseMessage) {
    }
}
