/*
 * Tests the mine tab for logged-out and logged-in accounts against the backend server. Each test
 * builds the tab through mineTab and follows the activity that a tap starts; logIn sets up a
 * session first where a test needs one. Results are checked on the tab's bound views, the
 * LoginManager session, toasts, and the server's recorded calls and rows.
 */
package com.quanonix.ticket.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.LoginDefaultActivity;
import com.quanonix.ticket.app.ui.activity.MineMessagesActivity;
import com.quanonix.ticket.binding.ActivityLoginDefaultBinding;
import com.quanonix.ticket.binding.FragmentUserBinding;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mine tab: logging in from it, the account's data, messages, log out from the settings. */
public class MineTabTest extends AccountTest {

    @Test
    public void headerOpensLoginAndThenShowsTheAccount() throws Exception {
        FragmentUserBinding tab = mineTab();
        assertTrue(tab.nameText.getHeight() > 0); // the header shows below the tab's 0-high toolbar
        // With no session, tapping the header opens the login page.
        tab.headerLayout.performClick();
        ActivityLoginDefaultBinding login = ((LoginDefaultActivity) follow()).binding;
        login.mobileTab.performClick();
        login.phoneEdit.setText("13800000001");
        login.passwordEdit.setText("123456");
        login.loginButton.performClick();
        // The name is waited for because it only changes once the login reply has come back.
        assertTrue(waitFor(() -> "Demo".contentEquals(tab.nameText.getText())));
    }

    @Test
    public void cancellingTheLoginPageLeavesTheTabLoggedOut() throws Exception {
        FragmentUserBinding tab = mineTab();
        tab.headerLayout.performClick();
        LoginDefaultActivity login = (LoginDefaultActivity) follow();
        // Leaving by the back button finishes the login page and must leave the header on its
        // logged-out label.
        login.binding.backButton.performClick();
        assertTrue(login.isFinishing());
        assertEquals(app().getString(R.string.account_login_or_register), tab.nameText.getText().toString());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void loggedInTabShowsLevelAndPointsFromServer() throws Exception {
        logIn();
        FragmentUserBinding tab = mineTab();
        // Level and points come from the server after the tab opens, so the level is waited for
        // first; by then the points and name are already set.
        assertTrue(waitFor(() -> "Silver".contentEquals(tab.levelText.getText())));
        assertEquals("1200", tab.pointText.getText().toString());
        assertEquals("Demo", tab.nameText.getText().toString());
    }

    @Test
    public void messagesListTheAccountsMessages() throws Exception {
        logIn();
        TicketFactory.getMineMessages().go(app());
        MineMessagesActivity page = (MineMessagesActivity) follow();
        // The list fills once the server's messages arrive, and the server then has message m1
        // marked read.
        assertTrue(waitFor(() -> page.binding.messageList.getAdapter() != null && page.binding.messageList.getAdapter().getItemCount() == 2));
        assertTrue(backend.server.find("messages", "id", "m1").getBooleanValue("read"));
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        logIn();
        mineTab().settingsRow.performClick();
        Activity settings = follow();
        settings.findViewById(R.id.btn_logout).performClick();
        // The logout button asks for confirmation first, and its positive button goes ahead.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> !LoginManager.getInstance().isLoggedIn()));
        assertTrue(backend.server.calls.contains("ykse.security.logout"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void failedLogoutKeepsTheSession() throws Exception {
        logIn();
        // The server is stopped before the settings page is opened directly, so the logout call
        // fails; both the session and the page must stay.
        backend.server.stop();
        Activity settings = start(new Intent(app(), com.quanonix.ticket.app.ui.activity.SettingActivity.class));
        settings.findViewById(R.id.btn_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> app().getString(R.string.logout_failed).equals(toastText())));
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertFalse(settings.isFinishing());
    }
}
