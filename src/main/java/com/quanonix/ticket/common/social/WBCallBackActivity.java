/*
 * Receives the Weibo share result. onCreate registers a WbShareHandler and fetches the
 * application-wide Handler. onNewIntent hands the returned Intent to the SDK with this activity as
 * the callback. Each callback posts a Message whose what is one of the RESULT codes, then closes
 * the activity.
 */
package com.quanonix.ticket.common.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 *  ClassName:WBCallBackActivity
 *  Description:微博分享回调，把分享结果通过 Handler 发出后关闭自己
 */
public class WBCallBackActivity extends Activity implements WbShareCallback {
    /**
     * Within this class these constants hide Activity's own result constants: RESULT_OK here is 0,
     * not the framework's -1.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_CANCEL = -3;
    public static final int RESULT_ERROR = -2;
    private WbShareHandler shareApi;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareApi = new WbShareHandler(this);
        shareApi.registerApp();
        handler = TicketBaseApplication.getInstance().getHandler();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareApi.doResultIntent(intent, this);
        finish();
    }

    @Override
    public void onWbShareSuccess() { // 这里其实已经是成功了注意
        Message message = new Message();
        message.what = RESULT_OK;
        // The application Handler may be null. In that case the outcome is dropped, but the
        // activity still finishes.
        if (handler != null) {
            handler.sendMessage(message);
        }
        finish();
    }

    @Override
    public void onWbShareFail() {
        Message message = new Message();
        message.what = RESULT_ERROR;
        if (handler != null) {
            handler.sendMessage(message);
        }
        finish();
    }

    @Override
    public void onWbShareCancel() {
        Message message = new Message();
        message.what = RESULT_CANCEL;
        if (handler != null) {
            handler.sendMessage(message);
        }
        finish();
    }
}
