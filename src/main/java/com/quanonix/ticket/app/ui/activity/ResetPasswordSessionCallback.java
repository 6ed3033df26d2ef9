/*
 * Verification callback used before a code request. On success it stores the session's "sessionID"
 * value in the activity's countryCode field and asks for the code again. On error it toasts the
 * message.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.verification.VerificationCallback;

import java.util.HashMap;

//for校验
class ResetPasswordSessionCallback implements VerificationCallback {
  private final ResetPasswordActivity activity;

  ResetPasswordSessionCallback(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(HashMap<String, String> session) {

    activity.countryCode = session.get("sessionID");
    // This re-enters the obtain-code click handler, this time with the session value in place.
    activity.onObtainVerificationCodeClick();
  }

  @Override
  public void onError(String args, String msg) {
    AppUtils.getInstance().showToastMessage(activity, msg);
  }
}
