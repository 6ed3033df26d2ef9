/*
 * Implements ISign by passing the parameter map and secret key to SecurityUtils.getMd5Sign and
 * returning its result. Missing input or a signing failure yields null rather than an exception.
 * init only checks the context and logs, and keeps no state that signing reads.
 */
package com.prisaro.mcopsdk.security;

import android.content.Context;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.security.util.SecurityUtils;

import java.util.HashMap;

public class SecuritySignImpl implements  ISign{


    private static final String TAG = "mcopsdk.SecuritySignImpl";


    /**
     * A null context logs an error and returns early. Otherwise one debug line reports the time
     * between two clock reads.
     */
    public void init(Context context, int environment) {
        if (context == null) {
            McopSdkLog.e(TAG,"[init]SecuritySignImpl init.context is null");
            return;
        }
        try {
            long start = System.currentTimeMillis();
            McopSdkLog.d(TAG,"[init]SecuritySignImpl ISign init succeed.init time="+(System.currentTimeMillis()-start));
        } catch (Throwable e) {
            McopSdkLog.e(TAG,"[init]SecuritySignImpl init securityguard error.---"+e.toString());
        }
    }



    @Override
    public String getMcopApiCommonSign(HashMap<String, String> paramsMap, String secretKey) {
        String sign = null;
        if (paramsMap == null || secretKey ==null) {
            // the key itself is not written to the log
            McopSdkLog.e(TAG,"[getMcopApiCommonSign] appkey or params is null.appkey="+(secretKey == null ? "null" : "***"));
            return sign;
        }
        // Any Throwable from signing is logged and swallowed, so callers must treat null as
        // failure.
        try {
           sign = SecurityUtils.getMd5Sign(paramsMap,secretKey);
        }catch(Throwable t) {
            McopSdkLog.e(TAG,"[getMcopApiCommonSign] ISecureSignatureComponent signRequest error",t);
        }

        return sign;
    }

}
