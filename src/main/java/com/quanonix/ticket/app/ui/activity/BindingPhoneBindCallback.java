/*
 * Reacts to the phone-binding request on behalf of BindingPhoneActivity. A loading dialog covers
 * the request. Success shows a bind_success toast and finishes the activity with a result. Failure
 * shows the server's message in a prompt dialog.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class BindingPhoneBindCallback implements ResultCallback<BaseMo> {
  final BindingPhoneActivity activity;

  BindingPhoneBindCallback(BindingPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    // Both onSuccess and onFail dismiss this loading dialog before doing anything else, so each
    // terminal path closes it.
    CommonDialogs.getInstance().showLoading(activity, null, false);
  }

  @Override
  public void onCache(boolean fromCache, BaseMo cachedMo) {
  }

  @Override
  public void onSuccess(BaseMo member) {
    CommonDialogs.getInstance().dismissLoading();
    AppUtils.getInstance().showToast(activity.getString(R.string.bind_success));
    activity.finishWithResult();
  }

  @Override
  public void onFail(int errCode, int subCode, String msg) {
    CommonDialogs.getInstance().dismissLoading();
    // The prompt text is the msg passed in on failure. The button labelled ensure_back is wired to
    // BindingPhoneBackDialogListener, whose handlers do nothing.
    CommonDialogs.getInstance().showPrompt(activity, msg, activity.getString(R.string.ensure_back),
        null, new BindingPhoneBackDialogListener(this)).show();
  }
}
