/*
 * Starts a CTBC card payment by opening the app's webview screen on the URL in mo.result. pay
 * keeps at most one waiting callback in a static list; getCallBack hands it out once and clearList
 * drops it. A second pay while a callback is waiting does nothing: no callback call and no screen.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayHandler;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class CTBCPay implements PayHandler<BasePayMo> {
    public static final String SIMPLE_NAME = CTBCPay.class.getSimpleName();
    /**
     * Sized for one entry, since pay adds only when the list is empty.
     */
    private static List<PayCallback> pendingCallbacks = new ArrayList<PayCallback>(1);

    public static PayCallback getCallBack() {
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            return pendingCallbacks.remove(0);
        }
        return null;
    }

    public static void clearList(){
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            pendingCallbacks.clear();
        }
    }

    @Override
    public void pay(Activity activity, BasePayMo mo, PayCallback callback) {
        boolean newCaller = true;
        synchronized (pendingCallbacks) {
            if (!pendingCallbacks.isEmpty()) {
                newCaller = false;
            }
            if (newCaller) {
                // register the callback only when no payment is in progress
                pendingCallbacks.add(callback);
            }
            pendingCallbacks.notify();
        }
        if(newCaller) {
            // An empty result string skips the launch but leaves the callback registered until
            // getCallBack or clearList removes it.
            if(!StringUtils2.isEmpty(mo.result)){
                Intent intent=new Intent();
                // The payment page opens through this app's own webview action; orderId is passed
                // along so the page can be tied to this order.
                intent.setAction("com.quanonix.ticket.webview");
                intent.setPackage(activity.getPackageName());
                intent.putExtra("webviewLinkUrl",mo.result);
                intent.putExtra("webviewTitle",TicketBaseApplication.getAppString(AppResources.StringIds.ctbc_payment));
                intent.putExtra("orderId",mo.orderId);
                activity.startActivity(intent);
            }
        }
    }
}
