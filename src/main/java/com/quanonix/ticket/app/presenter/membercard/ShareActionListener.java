package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.social.ShareUtils;
import com.quanonix.ticket.common.social.SingleShareIntentBuilder;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.widget.b.ShareCallback;

class ShareActionListener implements ShareCallback {
    final WebViewPresenter presenter;

    ShareActionListener(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {
        // Answers the pending bridge callback with loginData set to code 0, then clears it so a
        // later share result cannot answer the same call again; if loginData is null the callback
        // stays pending.
        AppUtils.getInstance().showToast("取消分享");
        if (presenter.pendingCallback != null) {
            if (presenter.loginData != null) {
                presenter.loginData.setCode(0);
                presenter.pendingCallback.onCallBack(JsonUtil.toJson(presenter.loginData));
                presenter.pendingCallback = null;
            }
        }
    }

    @Override
    public void shareText() {
        //分享文字
        ShareUtils.shareContentToSession(SingleShareIntentBuilder.create()
                .setText(presenter.h5Data.getUrl())
                .setHtmlText(presenter.h5Data.getUrl())
                .setTitle(presenter.h5Data.getTitle()).getContent(), presenter.h5Data.getTitle(), "text/*", presenter.context);

    }

    @Override
    public void shareImage() {
        //分享图片
        ShareUtils.shareToWeibo(presenter.shareHandler, presenter.h5Data.getTitle(), "", presenter.h5Data.getUrl(), presenter.shareIcon);
    }

}
