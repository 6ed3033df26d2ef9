// Stand-in for the Alipay SDK's PayTask (not served): nothing is paid; it answers "cancelled by the
// user" (6001) unless a test sets resultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static int resultStatus = 6001;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus + "};memo={};result={" + (resultStatus == 9000 ? orderInfo : "") + "}";
    }
}
