/*
 * Result callback for the verification-code request. Only failure is acted on, with a toast; the
 * start, cache and success callbacks are empty, so a successful send gives no feedback from this
 * class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class BindingPhoneSendCodeCallback implements ResultCallback<VerifyCodeMo> {
  final BindingPhoneActivity activity;

  BindingPhoneSendCodeCallback(BindingPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onCache(boolean fromCache, VerifyCodeMo cachedMo) {
  }

  @Override
  public void onSuccess(VerifyCodeMo member) {
  }

  @Override
  public void onFail(int errCode, int subCode, String msg) {
    // The msg argument is ignored; the toast always shows the fixed send_code_fail string.
    AppUtils.getInstance().showToastMessage(activity, activity.getString(R.string.send_code_fail));
  }
}
