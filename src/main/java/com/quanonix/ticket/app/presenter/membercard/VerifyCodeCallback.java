/*
 * Handles the request to resend a verification code for MemberCardApplyPresenter. It shows a
 * loading dialog while the request runs and starts the resend countdown on success. On failure it
 * toasts the server message, or a default send-failure text.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

/**
 * 重新获取验证码的回调
 */
class VerifyCodeCallback
    extends DefaultResultCallback<VerifyCodeMo> {

    final MemberCardApplyPresenter presenter;

    VerifyCodeCallback(MemberCardApplyPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            CommonDialogs.getInstance().showLoading(presenter.activity, "", false);
        }
    }

    @Override
    public void onSuccess(VerifyCodeMo data) {
        CommonDialogs.getInstance().dismissLoading();
        // The countdown length comes from smsCodeResendTimeoutSeconds in the response.
        presenter.startCountdown(data.smsCodeResendTimeoutSeconds);
    }

    @Override
    public void onFail(int errCode, int userTip, String errMsg) {
        CommonDialogs.getInstance().dismissLoading();
        // An empty errMsg falls back to the send_code_fail string.
        if (StringUtils2.isEmpty(errMsg)) {

            AppUtils.getInstance().showToastMessage(presenter.activity,
                    presenter.activity.getString(R.string.send_code_fail));
        } else {
            // 如果不需要特殊处理，认为这是一个展示信息，按照约定展示出来
            AppUtils.getInstance().showToastMessage(presenter.activity, errMsg);
        }
    }
}
