/*
 * Handles the card application order request of MemberCardApplyPresenter2. An order that is placed
 * but not yet paid is stored on the presenter for the later payment step. Otherwise its order id
 * is stored and the payment info is queried at once.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class MemberCardApplyPayCallback extends DefaultResultCallback<MemberCardApplyPayMo> {
    final MemberCardApplyPresenter2 presenter;

    MemberCardApplyPayCallback(MemberCardApplyPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 显示loading框
        presenter.showMessageDialog(R.string.ordering);
    }

    @Override
    public void onSuccess(MemberCardApplyPayMo memberCardApplyPayMo) {
        super.onSuccess(memberCardApplyPayMo);
        if (memberCardApplyPayMo.orderSuccessNotPayYet) {
            // PayResultCallback later reads orderId from this stored result, so it must be set
            // before the payment succeeds.
            presenter.applyPayResult = memberCardApplyPayMo;
        } else {
            presenter.cardOrderNo = memberCardApplyPayMo.orderId;
            presenter.queryPayInfo();
        }
    }

    @Override
    public void onFail(int serviceCode, int status, String desc) {
        super.onFail(serviceCode, status, desc);
        // Service code -200 is routed to onPayFail and any other code to onApplyFail. Example:
        // desc "A|B" splits to ["A","B"] and onPayFail gets "B"; desc "A" has no second part, so
        // onPayFail gets null.
        if (serviceCode == -200) {
            // 错误信息以“|”分隔，第二段为支付失败提示
            String[] str = desc.split("\\|");
            if (str.length > 1) {
                presenter.onPayFail(str[1]);
            } else {
                presenter.onPayFail((String)null);
            }
        } else {
            presenter.onApplyFail(desc);
        }
    }
}
