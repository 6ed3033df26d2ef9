/*
 * Loads the payment tools for MemberCardApplyPresenter2. A loading dialog is shown on start. The
 * returned tools are wrapped in a PayToolListVo, stored on the presenter and shown as a list, and
 * a failure is passed to onPayToolLoadFail.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class PayToolLoadCallback extends DefaultResultCallback<PayInfoMo> {
    final MemberCardApplyPresenter2 presenter;

    PayToolLoadCallback(MemberCardApplyPresenter2 presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onStart() {
        // 显示loading框
        presenter.showMessageDialog(R.string.loading_pay_method);
        super.onStart();
    }

    @Override
    public void onFail(int serviceCode, int status, String desc) {
        presenter.onPayToolLoadFail(desc);
        super.onFail(serviceCode, status, desc);
    }

    @Override
    public void onSuccess(PayInfoMo payInfoMo) {
        // 显示支付方式列表
        PayToolListVo payToolListVo = new PayToolListVo(payInfoMo.payTools);
        // The list is stored first because the next line reads it back from the presenter field;
        // -1 is passed as the second argument to showPayTools.
        presenter.payToolList = payToolListVo;
        presenter.showPayTools(presenter.payToolList.getListPayToolVo(), -1);
        super.onSuccess(payInfoMo);
    }
}
