/*
 * Callback for the send-verification-code request. Both outcomes clear verifyToken. Success hands
 * the response to handleVerifyCode. Failure toasts the message, or a fallback text, and resets the
 * countdown.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

class UserRegisterVerifyCodeCallback implements ResultCallback<VerifyCodeMo> {
    final UserRegisterActivity activity;

    UserRegisterVerifyCodeCallback(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean b, VerifyCodeMo verifyCodeMo) {

    }

    @Override
    public void onSuccess(VerifyCodeMo verifyCodeMo) {
        activity.verifyToken = null;
        activity.handleVerifyCode(verifyCodeMo);
    }

    @Override
    public void onFail(int i, int i1, String message) {
        activity.verifyToken = null;
        // An empty or null message falls back to the send_code_fail string, so the user always
        // sees a reason.
        if (!StringUtils2.isEmpty(message)) {
            AppUtils.getInstance().showToastMessage(activity, message);
        } else {
            AppUtils.getInstance().showToastMessage(activity, activity.getString(R.string.send_code_fail));
        }
        // CountDownTimer.cancel stops further ticks but does not call onFinish, so onFinish is
        // called by hand to restore the get-code label and set canObtainCode. If no timer exists
        // yet, both calls are skipped.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer.onFinish();
        }
    }
}
