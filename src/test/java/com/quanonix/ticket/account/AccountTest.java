/*
 * Base for the account UI tests, run under Robolectric on top of AppTest. Each test begins with
 * the local login cleared and ends by letting a showing dialog's request finish and running posted
 * tasks. The helpers drive the app through its own navigation: follow starts whatever activity the
 * app last asked for, and logIn and mineTab walk the real screens. smsCode, dialogTitle and
 * toastText read results back from the server's tables and from Robolectric's shadows.
 */
package com.quanonix.ticket.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.ui.activity.LoginDefaultActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;
import com.quanonix.ticket.binding.ActivityLoginDefaultBinding;
import com.quanonix.ticket.binding.FragmentUserBinding;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.support.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What the account tests share: following the app's own intents, the SMS gateway, the last toast; on a phone-sized screen, so the pages' last rows are in reach. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
public abstract class AccountTest extends AppTest {

    /** LoginManager and the session store are process-wide: each test starts logged out. */
    @Before
    public void loggedOut() {
        LoginManager.getInstance().clearLocalLogin();
    }

    /** ButterKnife's click debouncing re-enables clicks in a posted task: run it, or the next test's clicks are dropped.
     *  A request still showing its loading dialog is let finish first, so its answer does not land in the next test. */
    @After
    public void settle() throws Exception {
        // Waits up to 3000 ms for the latest dialog to be gone or hidden. The result is not
        // asserted, so the test still ends after a timeout.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 3000);
        advance(0);
    }

    /** Starts the activity the app asked for last, resolving an action-only intent like the host does. */
    protected Activity follow() throws Exception {
        Intent next = nextStarted();
        assertNotNull("no screen was opened", next);
        // An implicit intent carries only an action. The package manager picks the matching
        // activity, and its class name is set so that start receives an explicit component.
        if (next.getComponent() == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(next, 0);
            next.setClassName(app(), info.activityInfo.name);
        }
        return start(next);
    }

    /** The code the stand-in SMS gateway sent to this mobile (waits for it). */
    protected String smsCode(String mobile) throws Exception {
        // Polls the server's smsCodes table for a row with this mobile and reads the row again
        // once it exists. If the wait timed out, the assertion fails with the mobile in its
        // message.
        waitFor(() -> backend.server.find("smsCodes", "mobile", mobile) != null);
        JSONObject row = backend.server.find("smsCodes", "mobile", mobile);
        assertNotNull("no SMS code sent to " + mobile, row);
        return row.getString("code");
    }

    /** The main screen's mine tab, chosen in the tab bar (its binding). */
    protected FragmentUserBinding mineTab() throws Exception {
        agreeProtocol();
        // A selected city name and code are stored before the main screen starts.
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
        FragmentActivity main = (FragmentActivity) start(new Intent(app(), NewMainActivity.class));
        ((android.view.ViewGroup) main.findViewById(com.quanonix.ticket.R.id.layout_tab_host)).getChildAt(3).performClick(); // the "My" tab
        // An always-true condition, used only to let the tab click's queued work run before the
        // fragments are read.
        waitFor(() -> true);
        // Searches the activity's attached fragments for the mine page; its binding is what the
        // tests inspect.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewUserFragment) {
                return ((NewUserFragment) fragment).binding;
            }
        }
        // Reached when no NewUserFragment is attached, so the test fails here instead of later on
        // a null binding.
        throw new AssertionError("no mine tab");
    }

    /** Logs the demo account in on the login page the app opens. */
    protected void logIn() throws Exception {
        LoginManager.getInstance().startLogin();
        LoginDefaultActivity page = (LoginDefaultActivity) follow();
        ActivityLoginDefaultBinding login = page.binding;
        // Switches the login page to its phone-and-password form before the fields are filled with
        // the demo account's credentials.
        tap(login.mobileTab);
        login.phoneEdit.setText("13800000001");
        login.passwordEdit.setText("123456");
        tap(login.loginButton);
        // the login page closes on this login, not on a token left from an earlier test of this JVM
        assertTrue(waitFor(() -> page.isFinishing() && LoginManager.getInstance().isLoggedIn()));
    }

    /** The title of the dialog shown last (null when none is showing). */
    protected String dialogTitle() {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // A dialog that was shown and then dismissed counts as none, so a dialog left from earlier
        // in the test gives null.
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getTitle());
    }

    protected String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast built with a custom view is read from its android.R.id.message TextView; a plain
        // text toast is read from the shadow's recorded text.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }
}
