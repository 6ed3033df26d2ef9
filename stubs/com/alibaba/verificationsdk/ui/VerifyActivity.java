// Stand-in for the Alibaba verification SDK's slide-to-verify screen: one button that passes the check, back fails it.
package com.alibaba.verificationsdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import java.util.HashMap;
import java.util.UUID;

public class VerifyActivity extends Activity {

    private static IActivityCallback pending;

    /** Opens the verification screen; the callback hears the outcome once. */
    public static void startSimpleVerifyUI(Context context, VerifyType type, String scene, String extra, IActivityCallback callback) {
        pending = callback;
        Intent intent = new Intent(context, VerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("Verify");
        button.setOnClickListener(v -> {
            HashMap<String, String> result = new HashMap<>();
            result.put("sessionID", UUID.randomUUID().toString());
            report(1, result);
        });
        setContentView(button);
    }

    @Override
    public void onBackPressed() {
        if (pending != null) {
            pending.onNotifyBackPressed();
        }
        HashMap<String, String> result = new HashMap<>();
        result.put("errorCode", "-1");
        result.put("errorMsg", "cancelled");
        report(0, result);
    }

    private void report(int code, HashMap<String, String> result) {
        IActivityCallback callback = pending;
        pending = null;
        finish();
        if (callback != null) {
            callback.onResult(code, result);
        }
    }
}
