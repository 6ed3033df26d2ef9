/*
 * Reports the result of a member card binding request to MemberCardApplyPresenter. When the
 * request starts it shows a binding progress dialog. On success it dismisses the dialog, toasts
 * success and closes the screen with RESULT_OK. On failure it dismisses the dialog and passes the
 * server message, with a bind-failure fallback, to the toast helper.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * 绑定会员卡的结果回调方法
 *
 *
 */
class BindingCallback
    extends DefaultResultCallback<String> {

    final MemberCardApplyPresenter presenter;

    BindingCallback(MemberCardApplyPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 开始请求，显示进度条
        presenter.showMessageDialog(R.string.binding);
    }

    @Override
    public void onSuccess(String data) {
        super.onSuccess(data);
        CommonDialogs.getInstance().dismissLoading();
        // 显示绑定成功的吐司
        AppUtils.getInstance().showToastRes(R.string.bind_success);
        // 结束当前的页面
        if (presenter.activity != null) {
            // RESULT_OK tells the screen that opened this one that the card was bound; this is
            // skipped when the presenter has no activity.
            presenter.activity.setResult(Activity.RESULT_OK);
            presenter.activity.finish();
        }
    }

    @Override
    public void onFail(int errCode, int userTip, String errMsg) {
        super.onFail(errCode, userTip, errMsg);
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToastOrResource(presenter.activity, errMsg, R.string.bind_fail);
    }
}
