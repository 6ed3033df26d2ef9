// Stand-in for WeChat's open SDK factory: there is no WeChat app here. A request is sent only when a
// test sets payErrCode; then a pay answer with that code goes to the app's *.wxapi.WXPayEntryActivity.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    /** Null: WeChat is not installed, every request fails. Else the errCode a pay request answers with. */
    public static Integer payErrCode;

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return payErrCode != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only a PayReq is sent here; any other request, such as a SendMessageToWX.Req
                // share, gives false, unlike the real SDK, which passes it to the installed WeChat
                // app.
                if (payErrCode == null || !(req instanceof PayReq)) {
                    return false;
                }
                String entry = findEntry(context);
                if (entry == null) {
                    return false;
                }
                Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), entry))
                        .putExtra("_wxapi_baseresp_errcode", payErrCode.intValue())
                        .putExtra("_wxapi_baseresp_type", BaseResp.TYPE_PAY)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("_wxapi_baseresp_type")) {
                    return false;
                }
                // Every answer becomes a PayResp here, whatever type the intent carries, while the
                // real SDK builds the answer class from that type.
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }

    private static String findEntry(Context context) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    if (info.name.endsWith(".wxapi.WXPayEntryActivity")) {
                        return info.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
