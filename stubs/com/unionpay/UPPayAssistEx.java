// Stand-in for the UnionPay SDK's entry (not served): opens PayActivity, which hands back
// "pay_result" = payResult ("cancel" unless a test sets it) to the caller's onActivityResult.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;
    public static String payResult = "cancel";

    /**
     * spId, sysProvider and mode are ignored and only tn is passed on; the real SDK uses mode to
     * pick its environment.
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("tn", tn), REQUEST_CODE);
        return 0;
    }
}
