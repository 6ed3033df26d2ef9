package com.quanonix.ticket.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.support.AppTest;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;

/** What the account tests share: following the app's own intents, the SMS gateway, the last toast. */
public abstract class AccountTest extends AppTest {

    /** Starts the activity the app asked for last, resolving an action-only intent like the host does. */
    protected Activity follow() throws Exception {
        Intent next = nextStarted();
        assertNotNull("no screen was opened", next);
        if (next.getComponent() == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(next, 0);
            next.setClassName(app(), info.activityInfo.name);
        }
        return start(next);
    }

    /** The code the stand-in SMS gateway sent to this mobile (waits for it). */
    protected String smsCode(String mobile) throws Exception {
        waitFor(() -> backend.server.find("smsCodes", "mobile", mobile) != null);
        JSONObject row = backend.server.find("smsCodes", "mobile", mobile);
        assertNotNull("no SMS code sent to " + mobile, row);
        return row.getString("code");
    }

    protected String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }
}
