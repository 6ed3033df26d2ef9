package com.quanonix.ticket.common.verification;

import android.app.Activity;

import com.alibaba.verificationsdk.ui.VerifyActivity;
import com.alibaba.verificationsdk.ui.VerifyType;

/**
 * Opens the risk-control verification dialog; the callback receives its "sessionID" on success.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void showVerifyDialog(Activity activity, VerificationCallback callback) {
        // This is the no-captcha kind of check, and its result reaches callback through the
        // wrapper.
        VerifyActivity.startSimpleVerifyUI(activity, VerifyType.NOCAPTCHA, "0335", null, new VerificationActivityCallback(callback));
    }
}
