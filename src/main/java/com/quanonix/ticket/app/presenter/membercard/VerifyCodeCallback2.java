/*
 * Handles a request to send an SMS verification code for a PhoneLoginPresenter. The loading dialog
 * is shown only while the activity is alive and is dismissed on either outcome. Both outcomes also
 * clear the presenter's captchaToken. Success starts the presenter's resend countdown from the
 * server timeout. Failure shows the server message, or a default send-failure text when it is
 * empty.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

class VerifyCodeCallback2 extends DefaultResultCallback<VerifyCodeMo> {
        final PhoneLoginPresenter owner;

        VerifyCodeCallback2(PhoneLoginPresenter contain) {
            owner = contain;
        }

        @Override
        public void onStart() {
            // The dialog is not shown when the activity is null or already finishing.
            if (owner.activity != null && !owner.activity.isFinishing()) {
                CommonDialogs.getInstance().showLoading(owner.activity, "", false);
            }
        }

        @Override
        public void onSuccess(VerifyCodeMo result) {
            CommonDialogs.getInstance().dismissLoading();
            // result must be non-null here. Its timeout value is passed unchanged to
            // startCountDown.
            owner.startCountDown(result.smsCodeResendTimeoutMesc);
            owner.captchaToken = null;
        }

        @Override
        public void onFail(int code, int subCode, String message) {
            CommonDialogs.getInstance().dismissLoading();
            owner.captchaToken = null;
            if (!StringUtils2.isEmpty(message)) {
                AppUtils.getInstance().showToastMessage(owner.activity, message);
            } else {
                AppUtils.getInstance().showToastMessage(owner.activity, owner.activity.getString(R.string.send_code_fail));
            }
        }
    }
