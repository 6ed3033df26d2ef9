/*
 * Callback for the verification code request. On success it starts the resend countdown with the
 * returned model. On either outcome it clears countryCode, and a failure shows the server message,
 * or send_code_fail when that message is empty.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

class ResetPasswordVerifyCodeCallback implements ResultCallback<VerifyCodeMo>{
  private final ResetPasswordActivity activity;

  ResetPasswordVerifyCodeCallback(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onCache(boolean isEmpty, VerifyCodeMo model) {

  }

  @Override
  public void onSuccess(VerifyCodeMo model) {
    activity.startCountDown(model);
    // The countdown starts from the returned model before the stored value is cleared.
    activity.countryCode = null;
  }

  @Override
  public void onFail(int errorCode, int bizErrorCode, String errorMessage) {
    // The value is cleared before any message appears, so it does not carry over to the next
    // request whether or not this one failed.
    activity.countryCode = null;
    if(StringUtils2.isEmpty(errorMessage))
      AppUtils.getInstance().showToastMessage(activity, activity.getString(R.string.send_code_fail));
    else
      AppUtils.getInstance().showToastMessage(activity, errorMessage);
  }
}
