/*
 * Activity that receives WeChat SDK result intents, forwards payment results to the callback
 * handed out by WEIXINPay.getCallBack, then closes itself. onCreate and onNewIntent both pass the
 * current intent to an API built with WEIXINPay.currentAppId, and that API calls back onReq or
 * onResp on this activity.
 */
package com.quanonix.ticket.common.pay.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.pay.impl.WEIXINPay;

public class WXPayCallBackActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WEIXINPay.currentAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the latest intent after a re-delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5 is the pay response type
        if(resp.getType() == 5){
            PayCallback callback=WEIXINPay.getCallBack();
            if(callback!=null){
                String actualError = null;
                // Looks up a string resource named from the absolute error code, e.g. errCode -2
                // gives weixin_2; a missing resource yields identifier 0 and the message stays
                // null.
                int identifier = getResources().getIdentifier("weixin_"+Math.abs(resp.errCode), "string", getPackageName());
                if(identifier != 0) {
                    actualError = getString(identifier);
                }
                // Only code 0 counts as success; every other code, including -1 and -2, is
                // reported as onFail with code -1 and the looked-up message.
                if(resp.errCode == 0) {
                    callback.onSuccess();
                }else if(resp.errCode == -1) {
                    callback.onFail(-1, actualError);
                }else if(resp.errCode == -2) {
                    callback.onFail(-1, actualError);
                }else {
                    callback.onFail(-1, actualError);
                }
            }
        }
        // Finishes for every response type, whether or not a callback was waiting.
        finish();
    }

}
