package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/**
 * Activity detail request callback; shows a loading dialog during the call, then the details or the
 * error panel.
 */
class ActivityDetailCallback implements ResultCallback<ActivityDetailMo> {
  final ActivityDetailActivity activity;

  ActivityDetailCallback(ActivityDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    // The dialog stays up until onSuccess or onFail dismisses it.
    CommonDialogs.getInstance().showLoading(activity, null, false);
  }

  @Override
  public void onCache(boolean fromCache, ActivityDetailMo cachedMo) {
  }

  @Override
  public void onSuccess(ActivityDetailMo detailMo) {
    CommonDialogs.getInstance().dismissLoading();
    // A null result leaves activityDetail null, which showActivityInfo shows as "not found".
    activity.activityDetail = detailMo == null ? null : new ActivityDetailVo(detailMo);
    activity.showActivityInfo();
  }

  @Override
  public void onFail(int errCode, int subCode, String msg) {
    CommonDialogs.getInstance().dismissLoading();
    // The server's message is wrapped in an Exception for the error panel.
    activity.showError(new Exception(msg), false);
  }
}
