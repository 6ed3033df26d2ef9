/*
 * On success, stores the sessionID entry of the result map as the activity's verifyToken; on
 * error, only the second string is toasted.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.verification.VerificationCallback;

import java.util.HashMap;

class UserRegisterSessionCallback implements VerificationCallback {
    final UserRegisterActivity activity;

    UserRegisterSessionCallback(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HashMap<String, String> hashMap) {
        // If the map has no sessionID key, HashMap.get returns null, which clears verifyToken.
        activity.verifyToken = hashMap.get("sessionID");
    }

    @Override
    public void onError(String s, String s1) {
        AppUtils.getInstance().showToastMessage(activity, s1);
    }
}
