/*
 * Handles the bindMemberCard request started by MemberCardDetailPresenter. An unbinding loading
 * dialog is shown on start. On success the loading is dismissed, a success toast is shown and the
 * detail screen is finished. On failure the loading is dismissed and a toast shows the server
 * description or the unbind failure text.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class UnbindCallback extends DefaultResultCallback<BaseMo> {
    final MemberCardDetailPresenter memberCardPresenter;

    UnbindCallback(MemberCardDetailPresenter memberCardPresenter) {
        this.memberCardPresenter = memberCardPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        memberCardPresenter.showMessage(R.string.unbinding);
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        super.onSuccess(baseMo);
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToastRes(R.string.un_bind_success);

        // Finishing is skipped when the presenter holds no activity.
        if(memberCardPresenter.activity != null) {
            memberCardPresenter.activity.finish();
        }
    }

    @Override
    public void onFail(int serviceCode, int status, String desc) {
        super.onFail(serviceCode, status, desc);
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToastOrResource(memberCardPresenter.activity, desc, R.string.un_bind_fail);
    }
}
