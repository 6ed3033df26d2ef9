/*
 * Pays through WeChat. It parses the server's JSON payload into a PayReq, registers the app id and
 * sends the request, leaving the callback in a static list. Whoever handles the later result takes
 * the callback once with getCallBack, and clearList drops it. Every access locks the list, since
 * paying and the result happen at different times.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.pay.PayHandler;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat pay: sends the server's signed pay request (mo.result, JSON) to WeChat; the answer comes
 * back through WXPayEntryActivity, which takes the waiting callback with getCallBack.
 */
public class WEIXINPay implements PayHandler<BasePayMo> {
    public static final int RESULT_FAIL = -1;
    public static String currentAppId;
    /**
     * Holds at most one callback, because pay clears the list before adding.
     */
    private static List<PayCallback> pendingCallbacks = new ArrayList<PayCallback>(1);

    public static PayCallback getCallBack() {
        synchronized (pendingCallbacks) {
            // Removes the callback as it returns it, so one callback is handed out only once; an
            // empty list gives null.
            return pendingCallbacks.isEmpty() ? null : pendingCallbacks.remove(0);
        }
    }

    public static void clearList() {
        synchronized (pendingCallbacks) {
            pendingCallbacks.clear();
        }
    }

    @Override
    public void pay(Activity activity, BasePayMo mo, PayCallback callback) {
        JSONObject json;
        try {
            json = JSON.parseObject(mo.result);
        } catch (Exception e) {
            json = null;
        }
        // A payload that does not parse to an object fails at once with no message, before WeChat
        // is touched.
        if (json == null) {
            callback.onFail(RESULT_FAIL, null);
            return;
        }
        PayReq req = new PayReq();
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        currentAppId = req.appId;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        synchronized (pendingCallbacks) {
            pendingCallbacks.clear();
            pendingCallbacks.add(callback);
        }
        if (!api.sendReq(req)) { // no WeChat app took it: told as WeChat's "sending failed" (-3)
            // Takes the callback back out, so a later result handler cannot report on it a second
            // time.
            getCallBack();
            callback.onFail(RESULT_FAIL, activity.getString(R.string.weixin_3));
        }
    }
}
