/*
 * Drives the login screens under Robolectric against the test backend, and judges each case by
 * LoginManager's login state, the server's recorded calls, the dialog title or toast shown, and
 * whether the page finishes with its result. Most tests begin with loginPage(), which agrees to
 * the protocol, starts the login flow and follows the activity it launches. SMS tests then go
 * through sentCode, so the code typed is the one the backend actually sent for that phone. Failure
 * cases check the message and that the account stays logged out. The risk-check case shows that
 * the password login is held back until the verify page is passed.
 */
package com.quanonix.ticket.account;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.verificationsdk.ui.VerifyActivity;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.LoginDefaultActivity;
import com.quanonix.ticket.app.ui.activity.LoginUserNameActivity;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneActivity;
import com.quanonix.ticket.binding.ActivityLoginDefaultBinding;
import com.quanonix.ticket.binding.ActivityLoginUserNameBinding;
import com.quanonix.ticket.binding.LoginUserPhoneBinding;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.login.LoginManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the login page the app opens: SMS code, phone and password (with the risk check), user name. */
public class LoginTest extends AccountTest {

    /**
     * Agrees to the protocol, then starts the flow; follow() takes the activity that startLogin
     * launched.
     */
    private LoginDefaultActivity loginPage() throws Exception {
        agreeProtocol();
        LoginManager.getInstance().startLogin();
        return (LoginDefaultActivity) follow();
    }

    private boolean loggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /** Asks for the SMS code; once the page counts down (the reply is handled) answers the code sent. */
    private String sentCode(ActivityLoginDefaultBinding b) throws Exception {
        // The wait for the button text to turn into digits followed by s, such as 59s, shows that
        // the send reply was handled; only then does smsCode read back the sent code for the typed
        // phone.
        b.sendCodeButton.performClick();
        assertTrue(waitFor(() -> b.sendCodeButton.getText().toString().matches("\\d+s")));
        return smsCode(b.phoneEdit.getText().toString());
    }

    @Test
    public void countryZonePickedShowsOnTheLoginPage() throws Exception {
        // Unlike loginPage(), no protocol agreement comes first here; the zone row is picked on
        // the page the flow opens.
        LoginManager.getInstance().startLogin();
        LoginDefaultActivity page = (LoginDefaultActivity) follow();
        page.binding.countryZoneText.performClick();
        android.content.Intent pick = nextStarted();
        com.quanonix.ticket.app.ui.activity.SelectCountryZoneActivity zones = (com.quanonix.ticket.app.ui.activity.SelectCountryZoneActivity) start(pick);
        android.widget.ListView list = zones.binding.listView;
        // performItemClick needs the row's view, so the adapter builds it for position 1; picking
        // a row finishes the zone page with its result.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(zones.isFinishing());
        // Robolectric does not carry the result from one started activity to another, so the zone
        // page's code and intent are handed to the login page by hand.
        shadowOf(page).receiveResult(pick, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());
        assertTrue(waitFor(() -> "+852".contentEquals(page.binding.countryZoneText.getText())));
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginDefaultActivity page = loginPage();
        ActivityLoginDefaultBinding b = page.binding;
        b.phoneEdit.setText("13800000001");
        // The code read back for 13800000001 is typed before login; success is shown by the
        // manager's state, the account nickname Demo, and the page finishing with RESULT_OK.
        b.codeEdit.setText(sentCode(b));
        b.loginButton.performClick();
        assertTrue(waitFor(this::loggedIn));
        assertEquals("Demo", LoginManager.getInstance().getAccount().nickname);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void wrongSmsCodeKeepsLoggedOut() throws Exception {
        ActivityLoginDefaultBinding b = loginPage().binding;
        b.phoneEdit.setText("13800000001");
        // A code is still requested first, so the login is tried in the counted-down state; 000000
        // is then typed in place of the sent one.
        sentCode(b);
        b.codeEdit.setText("000000");
        b.loginButton.performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(dialogTitle())));
        assertFalse(loggedIn());
    }

    @Test
    public void emptyFieldsAskForThemWithoutCallingServer() throws Exception {
        ActivityLoginDefaultBinding b = loginPage().binding;
        // The mobile tab switches to phone and password; with both fields empty, only a toast
        // appears and the password login call is never sent.
        b.mobileTab.performClick();
        b.loginButton.performClick();
        assertEquals(app().getString(com.quanonix.ticket.R.string.phone_pass_not_null), toastText());
        assertFalse(backend.server.calls.contains("ykse.security.login"));
    }

    @Test
    public void passwordLoginPassesRiskCheckFirst() throws Exception {
        // needControl on the server's datarisk object makes the risk query ask for control; the
        // page sends that query when it opens, hence the wait before typing.
        backend.server.object("datarisk").put("needControl", true);
        LoginDefaultActivity page = loginPage();
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.datarisk.isNeedControl")));
        ActivityLoginDefaultBinding b = page.binding;
        b.mobileTab.performClick();
        b.phoneEdit.setText("13800000001");
        b.passwordEdit.setText("123456");
        b.loginButton.performClick();
        // A condition that never holds lets the whole wait pass, which gives a login call time to
        // show up if the tap had sent one.
        waitFor(() -> false, 200);
        assertFalse(backend.server.calls.contains("ykse.security.login"));
        Activity verify = follow();
        assertTrue(verify instanceof VerifyActivity);
        ((ViewGroup) verify.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the first view of the verify page's content passes the check, and only after
        // that does the held login complete.
        assertTrue(waitFor(this::loggedIn));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        ActivityLoginDefaultBinding b = loginPage().binding;
        b.mobileTab.performClick();
        b.phoneEdit.setText("13800000001");
        // The server refuses the wrong password, and its message becomes the dialog title; the
        // account stays logged out.
        b.passwordEdit.setText("wrong1");
        b.loginButton.performClick();
        assertTrue(waitFor(() -> "账号或密码错误".equals(dialogTitle())));
        assertFalse(loggedIn());
    }

    @Test
    public void memberCardLogin() throws Exception {
        // Card login depends on a selected cinema, here one with cardRights login; city and cinema
        // are stored in preferences before the page opens.
        CinemaMo cinema = new CinemaMo();
        cinema.cinemaLinkId = "C1";
        cinema.cinemaName = "Central Cinema";
        cinema.cardRights = "login";
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setCinemaVo(new CinemaVo(cinema));
        ActivityLoginDefaultBinding b = loginPage().binding;
        tap(b.cardTab);
        assertFalse(b.phoneEdit.isShown() || b.countryZoneText.isShown()); // the card number and its password instead
        b.cardNoEdit.setText("60001");
        b.passwordEdit.setText("123456");
        tap(b.loginButton);
        assertTrue(waitFor(this::loggedIn));
        assertEquals("1", LoginManager.getInstance().getAccount().accountId);
    }

    @Test
    public void userNameLogin() throws Exception {
        tap(loginPage().binding.nameLoginLink);
        LoginUserNameActivity page = (LoginUserNameActivity) follow();
        ActivityLoginUserNameBinding b = page.binding;
        b.etUserName.setText("demo");
        b.etPassword.setText("123456");
        assertTrue(waitFor(b.btnLogin::isEnabled)); // typed in both fields
        tap(b.btnLogin);
        assertTrue(waitFor(this::loggedIn));
        assertEquals("1", LoginManager.getInstance().getAccount().accountId);
    }

    @Test
    public void phonePasswordPageLogsIn() throws Exception {
        agreeProtocol();
        // Started directly rather than through the login flow, so only the protocol is agreed
        // beforehand; logging in finishes the page.
        LoginUserPhoneActivity page = (LoginUserPhoneActivity) start(new android.content.Intent(app(), LoginUserPhoneActivity.class));
        LoginUserPhoneBinding b = page.binding;
        b.phoneNumEdit.setText("13800000001");
        b.passwordEdit.setText("123456");
        tap(b.loginButton);
        assertTrue(waitFor(this::loggedIn));
        assertTrue(page.isFinishing());
    }
}
