/*
 * Receives the push SDK's result for enablePush and only logs success or failure under the "umeng"
 * tag; the failure arguments are not logged.
 */
package com.quanonix.ticket.common.analytics2;

import android.util.Log;

import com.umeng.message.IUmengCallback;

class PushEnableCallback implements IUmengCallback {

    final Analytics owner;

    PushEnableCallback(Analytics owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Log.d("umeng", "umeng push enable success");
    }

    @Override
    public void onFailure(String s, String s1) {
        Log.d("umeng", "umeng push enable failure");
    }
}
