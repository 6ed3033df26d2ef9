/*
 * Runs an Alipay payment off the main thread and maps its result string to PayCallback calls. pay
 * admits one payment at a time by storing the callback in a static list; a second call while that
 * list is non-empty fails at once with RESULT_UNKNOWN. The background task calls PayTask.pay with
 * the order string, then on the main thread onPostExecute takes the stored callback through
 * getCallBack and reports success, pending or failure from the code parseResultCode extracts.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.common.pay.PayHandler;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ALIPAYPay implements PayHandler<BasePayMo> {
    public static final int RESULT_UNKNOWN = 6003;

    public static final int RESULT_SUCCESS = 9000;

    public static final int RESULT_PROCESSING = 8000;

    /**
     * Through pay it holds at most one waiting callback; being non-empty marks a payment in
     * progress.
     */
    private static List<PayCallback> pendingCallbacks = new ArrayList<PayCallback>();

    /**
     * Removes and returns the waiting callback, so each result is delivered once; later calls
     * return null until pay registers another.
     */
    public static PayCallback getCallBack() {
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            return pendingCallbacks.remove(0);
        }
        return null;
    }

    @Override
    public void pay(final Activity activity, final BasePayMo mo, final PayCallback callback) {
        boolean newCaller = true;
        synchronized (pendingCallbacks) {
            if (!pendingCallbacks.isEmpty()) {
                newCaller = false;
            }
            if (newCaller) {
                // register the callback only when no payment is in progress
                pendingCallbacks.add(callback);
            }
            pendingCallbacks.notify();
        }

        if (newCaller) {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... arg0) {
                    PayTask aliPay = new PayTask(activity);
                    String rsp = null;
                    try {
                        // Any exception from the SDK leaves rsp null, which onPostExecute reports
                        // as RESULT_UNKNOWN.
                        rsp = aliPay.pay(mo.result, true);
                    } catch (Exception e) {

                    }
                    return rsp;
                }

                @Override
                protected void onPostExecute(String result) {
                    PayCallback partnerCallback = getCallBack();
                    if (partnerCallback != null) {
                        if (result != null) {
                            // For example resultStatus 9000 leads to onSuccess, 8000 to onPending,
                            // and any other code such as 6003 to onFail through reportResult.
                            int resultCode = parseResultCode(result.toString());
                            if (RESULT_SUCCESS == resultCode) {
                                partnerCallback.onSuccess();
                            } else if (RESULT_PROCESSING == resultCode) {
                                partnerCallback.onPending();
                            } else {
                                reportResult(activity, resultCode, callback);
                            }
                        } else {
                            partnerCallback.onFail(RESULT_UNKNOWN, null);
                        }
                    }
                }

                @Override
                protected void onCancelled() {
                    super.onCancelled();
                    // Cancellation still takes the callback out of the list, so a later pay is not
                    // refused.
                    PayCallback partnerCallback = getCallBack();
                    if (partnerCallback != null) {
                        partnerCallback.onFail(RESULT_UNKNOWN, null);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // The rejected second caller gets RESULT_UNKNOWN while the first payment's callback
            // stays registered.
            callback.onFail(RESULT_UNKNOWN, null);
        }
    }

    final void reportResult(Activity activity, int resultCode, PayCallback callback) {
        // Looks for a string resource named ali_ plus the code, e.g. ali_6003; identifier 0 means
        // none exists and the message is null.
        int identifier = activity.getResources().getIdentifier("ali_" + String.valueOf(resultCode), "string",
                activity.getPackageName());
        if (identifier != 0) {
            callback.onFail(resultCode, activity.getString(identifier));
        } else {
            callback.onFail(resultCode, null);
        }
    }

    final int parseResultCode(String result) {
        // Passes ';' and the pattern '=\\{' to AppUtils.parseParams, then strips any braces left
        // on the resultStatus value before parsing it as an int.
        Map<String, String> params = AppUtils.getInstance().parseParams(result, ";", "=\\{");
        if (params.containsKey("resultStatus")) {
            String code = AppUtils.getInstance().removeAll(params.get("resultStatus"), new String[]{"{", "}"});
            if (AppUtils.getInstance().isAllDigits(code) || AppUtils.getInstance().isAllSameChar(code)) {
                return Integer.parseInt(code);
            }
        }
        // Reached when resultStatus is absent or its value fails both AppUtils checks.
        return RESULT_UNKNOWN;
    }
}
