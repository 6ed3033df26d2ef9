/*
 * Handles the "shareInformation" call from the page's JavaScript bridge. For action 1, the
 * payload's title and URL go to the system share flow and the owner's loginData gets code 1. The
 * bridge callback is parked in pendingCallback, so WebPageViewModel.onActivityResult can answer it
 * later.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.social.ShareUtils;
import com.quanonix.ticket.common.social.SingleShareIntentBuilder;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;

class ShareBridgeHandler implements BridgeHandler {
    final WebPageViewModel owner;

    ShareBridgeHandler(WebPageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        DataBaseVo2 shareVo = null;
        // loginData is replaced on every call before parsing, so even a failed or unhandled call
        // discards the previous reply.
        this.owner.loginData = new DataBaseVo();
        try {
            shareVo = JsonUtil.fromJson(data, DataBaseVo2.class);
            Logger2.debug("ActivityFragmentVM", "shareInformation-->data=" + data + "," + shareVo.toString());
        } catch (Exception e) {
            // Bad JSON shows the raw payload in a toast. shareVo stays null, and the callback is
            // never answered.
            AppUtils.getInstance().showToastMessage(this.owner.activity, "JSON数据结构错误：" + data);
            e.printStackTrace();
        }
        if (shareVo != null) {
            switch (shareVo.getAction()) {
                case 1:
                    String title = shareVo.getData().getTitle();
                    String shareUrl = shareVo.getData().getUrl();
                    ShareUtils.shareContentToSession(SingleShareIntentBuilder.create().setText(shareUrl).setHtmlText(shareUrl).setTitle((CharSequence) title).getContent(), title, "text/*", this.owner.activity);
                    this.owner.loginData.setCode(1);
                    this.owner.pendingCallback = callBackFunction;
                    return;
                // Other actions are ignored, which leaves the callback unanswered.
                default:
                    return;
            }
        }
    }
}
