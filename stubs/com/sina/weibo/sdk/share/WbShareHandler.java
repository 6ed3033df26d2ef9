// Stand-in for the Weibo SDK's share handler: there is no Weibo app here, so a share goes nowhere and its answer
// (an intent extra "_weibo_resp_errcode": 0 ok, 1 cancelled, else failed; none = cancelled) goes to the callback.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        int code = intent == null ? 1 : intent.getIntExtra("_weibo_resp_errcode", 1);
        if (code == 0) {
            callback.onWbShareSuccess();
        } else if (code == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
