/*
 * Receives the result of the push registration started in Analytics.init and only logs it under
 * the "umeng" tag; the device token and failure details are dropped.
 */
package com.quanonix.ticket.common.analytics2;

import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;

class PushRegisterCallback implements IUmengRegisterCallback {

    final Analytics owner;

    PushRegisterCallback(Analytics owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String deviceToken) {
        Log.d("umeng", "umeng push init success");
    }

    @Override
    public void onFailure(String s, String s1) {
        Log.d("umeng", "umeng push init failure");
    }
}
