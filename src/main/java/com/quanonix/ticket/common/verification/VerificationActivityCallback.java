/*
 * Adapts the verification SDK's activity callback to a VerificationCallback. Result code 0 reports
 * an error using the map's errorCode and errorMsg entries. Code 1 passes the whole map on as
 * success. Other codes and back presses are ignored, and a null callback turns every result into a
 * no-op.
 */
package com.quanonix.ticket.common.verification;

import com.alibaba.verificationsdk.ui.IActivityCallback;

import java.util.HashMap;
import java.util.Map;

final class VerificationActivityCallback implements IActivityCallback {

    final VerificationCallback callback;

    VerificationActivityCallback(VerificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNotifyBackPressed() {

    }

    @Override
    public void onResult(int i, Map map) {
        switch (i) {
            case 0:
                if (callback != null) {
                    callback.onError((String) map.get("errorCode"), (String) map.get("errorMsg"));
                }
                break;
            case 1:
                if (callback != null) {
                    callback.onSuccess((HashMap<String, String>) map);
                }
                break;
            default:
                break;
        }
    }
}
