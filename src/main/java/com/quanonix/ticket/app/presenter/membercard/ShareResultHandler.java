/*
 * Handler that turns a share result in msg.what into a bridge reply and a toast for the web view
 * presenter. It answers the callback saved by ShareBridgeHandler2 once, with loginData as JSON,
 * clears it, then logs loginData and shows the toast.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.os.Handler;
import android.os.Message;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.log.FastSimpleLog;

class ShareResultHandler extends Handler {
    final WebViewPresenter presenter;

    ShareResultHandler(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int text;
        // 0 maps to errcode_success with code 1, and -2 maps to errcode_cancel with code 0. Every
        // other value maps to errcode_fial with code 0; for example, msg.what 3 sends code 0 and
        // shows errcode_fial.
        switch (msg.what) {
            case 0:
                text = R.string.errcode_success;
                // If pendingCallback or loginData is null nothing is sent and the callback is
                // kept; the log line and toast still run.
                if (presenter.pendingCallback != null) {
                    if (presenter.loginData != null) {
                        presenter.loginData.setCode(1);
                        presenter.pendingCallback.onCallBack(JsonUtil.toJson(presenter.loginData));
                        presenter.pendingCallback = null;
                    }
                }
                break;
            case -2:
                text = R.string.errcode_cancel;
                if (presenter.pendingCallback != null) {
                    if (presenter.loginData != null) {
                        presenter.loginData.setCode(0);
                        presenter.pendingCallback.onCallBack(JsonUtil.toJson(presenter.loginData));
                        presenter.pendingCallback = null;
                    }
                }
                break;
            default:
                text = R.string.errcode_fial;
                if (presenter.pendingCallback != null) {
                    if (presenter.loginData != null) {
                        presenter.loginData.setCode(0);
                        presenter.pendingCallback.onCallBack(JsonUtil.toJson(presenter.loginData));
                        presenter.pendingCallback = null;
                    }
                }
                break;
        }
        FastSimpleLog.logWithBreak("WebViewVM", "shareInformation-->callback=" + presenter.loginData.toString());
        AppUtils.getInstance().showToastMessage(presenter.context, TicketApplication.getResString(text));
    }
}
