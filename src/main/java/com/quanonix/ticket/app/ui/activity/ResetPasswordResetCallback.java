/*
 * Result callback for the password reset request. It shows a blocking loading dialog when the
 * request starts and dismisses it on both success and failure. On success it toasts and finishes
 * the screen; on failure it shows a prompt with the server's message.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class ResetPasswordResetCallback extends DefaultResultCallback<BaseMo> {
  private final ResetPasswordActivity activity;

  ResetPasswordResetCallback(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    CommonDialogs.getInstance().showLoading(activity, null, false);
  }

  @Override
  public void onSuccess(BaseMo model) {
    CommonDialogs.getInstance().dismissLoading();
    // The toast comes before finishWithSuccess so the message is still shown while the screen
    // closes.
    AppUtils.getInstance().showToast(activity.getString(R.string.reset_password_success));
    activity.finishWithSuccess();
  }

  @Override
  public void onFail(int errorCode, int bizErrorCode, String errorMessage) {
    CommonDialogs.getInstance().dismissLoading();
    // The failure text goes into the prompt as given, with ensure_back as the single button label.
    CommonDialogs.getInstance().showPrompt(activity, errorMessage, activity.getString(R.string.ensure_back), null,
        new ResetPasswordDialogListener(this)).show();
  }
}
