/*
 * Receives the push SDK's result for disablePush and only logs success or failure under the
 * "umeng" tag; the failure arguments are not logged.
 */
package com.quanonix.ticket.common.analytics2;

import android.util.Log;

import com.umeng.message.IUmengCallback;

class PushDisableCallback implements IUmengCallback {

    final Analytics owner;

    PushDisableCallback(Analytics owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Log.d("umeng", "umeng push disable success");
    }

    @Override
    public void onFailure(String s, String s1) {
        Log.d("umeng", "umeng push disable failure");
    }
}
