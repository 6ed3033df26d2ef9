/*
 * Receives WeChat's callback intent and lets the WeChat SDK dispatch it to onReq or onResp. A
 * response is forwarded as a Message to the handler held by the application object, when one is
 * set, and then the activity finishes. A request finishes the activity without any message. If the
 * SDK declines to handle an intent, the activity finishes at once.
 */
package com.quanonix.ticket.common.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat login/share callback: hands WeChat's answer to the application handler (Message.what is
 * the answer's errCode, 0 = ok) and closes itself, like WBCallBackActivity.
 */
public class WXCallBackActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate with the app id resource; onNewIntent uses it and expects it to be set
     * already.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.weixin_app_id));
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return this callback rather than
        // the one that started the activity.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat get no answer here; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Handler handler = TicketBaseApplication.getInstance().getHandler();
        // With no handler registered, the result is dropped, but the activity still finishes
        // below.
        if (handler != null) {
            Message message = new Message();
            message.what = resp.errCode;
            handler.sendMessage(message);
        }
        finish();
    }
}
