/*
 * End-to-end tests of the account flows that need an SMS code: registering, resetting the password
 * from the login page, changing it in settings and binding a phone. Each test drives the real
 * screens and reads the sent code from the server's smsCodes table. It then checks what the app
 * shows and what the server stored, and logs in afresh through LoginManager to prove which
 * password now works.
 */
package com.quanonix.ticket.account;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.BindingPhoneActivity;
import com.quanonix.ticket.app.ui.activity.LoginDefaultActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordActivity;
import com.quanonix.ticket.app.ui.activity.ResetPasswordActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.UserRegisterActivity;
import com.quanonix.ticket.binding.ActivityUserRegisterBinding;
import com.quanonix.ticket.binding.ModifyPasswordBinding;
import com.quanonix.ticket.binding.ResetPasswordBinding;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.LoginCallback;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, reset and change the password, bind a phone: each with its SMS code from the stand-in server. */
public class RegisterPasswordTest extends AccountTest {
    /**
     * A mobile with no account when the test starts, used both for the new registration and as the
     * phone to bind.
     */
    private static final String NEW_PHONE = "13900000009";

    private UserRegisterActivity registerPage() throws Exception {
        agreeProtocol();
        // The register page is reached as a user reaches it: protocol agreed, login page opened,
        // then its register link.
        LoginManager.getInstance().startLogin();
        ((LoginDefaultActivity) follow()).binding.registerLink.performClick();
        return (UserRegisterActivity) follow();
    }

    private void click(Activity page, int id) throws Exception {
        page.findViewById(id).performClick();
        // Lets the click's work settle before the caller reads any results.
        waitFor(() -> true);
    }

    private boolean login(String phone, String password) throws Exception {
        // done[0] marks that a callback arrived and done[1] that it was a success; an array is
        // used because the anonymous callback can write to a captured array but not to a local
        // variable.
        boolean[] done = new boolean[2];
        LoginManager.getInstance().loginWithPassword(null, phone, password, null, null, "0086", false, new LoginCallback() {
            @Override
            public void onSuccess() {
                done[0] = done[1] = true;
            }

            @Override
            public void onFail(int status, int bizCode, String bizMessage) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        // False both after a failure callback and when no callback arrived before waitFor gave up.
        return done[1];
    }

    @Test
    public void registerLogsTheNewAccountIn() throws Exception {
        UserRegisterActivity page = registerPage();
        ActivityUserRegisterBinding b = page.binding;
        b.phoneInput.setText(NEW_PHONE);
        click(page, R.id.btn_obtain_verfication_code);
        // Waits the full 1000 ms and expects the condition never to hold.
        assertFalse(waitFor(() -> backend.server.find("smsCodes", "mobile", NEW_PHONE) != null, 1000)); // no code before the slide check
        ((ViewGroup) follow().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The second request, made after the check screen was passed, is the one that actually
        // sends a code.
        click(page, R.id.btn_obtain_verfication_code);
        b.verifyCodeInput.setText(smsCode(NEW_PHONE));
        b.passwordInput.setText("abc123");
        click(page, R.id.btn_register);
        assertTrue(waitFor(() -> LoginManager.getInstance().isLoggedIn()));
        // The logged-in account is the newly registered mobile, not the demo account.
        assertEquals(NEW_PHONE, LoginManager.getInstance().getAccount().mobile);
        assertTrue(page.isFinishing());
    }

    @Test
    public void registerRulesAndWrongCode() throws Exception {
        UserRegisterActivity page = registerPage();
        ActivityUserRegisterBinding b = page.binding;
        // An empty form is refused with the not-null toast before any field rule is checked.
        click(page, R.id.btn_register);
        assertEquals(app().getString(R.string.phone_pass_verfify_not_null), toastText());
        b.phoneInput.setText(NEW_PHONE);
        b.verifyCodeInput.setText("000000");
        // Three characters break the password length rule; "abc123" below is long enough to reach
        // the server.
        b.passwordInput.setText("abc");
        click(page, R.id.btn_register);
        assertEquals(app().getString(R.string.password_length_fail), toastText());
        // Both refusals happen on the client, so the register call never reached the server.
        assertFalse(backend.server.calls.contains("ykse.account.register"));
        b.passwordInput.setText("abc123");
        click(page, R.id.btn_register);
        // With a valid form but the wrong code 000000, the server refuses and its message is shown
        // as the dialog title.
        assertTrue(waitFor(() -> "验证码错误".equals(dialogTitle())));
        // The failed attempt created no account.
        assertNull(backend.server.find("accounts", "mobile", NEW_PHONE));
    }

    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        agreeProtocol();
        LoginManager.getInstance().startLogin();
        ((LoginDefaultActivity) follow()).binding.resetLink.performClick();
        ResetPasswordActivity page = (ResetPasswordActivity) follow();
        ResetPasswordBinding b = page.binding;
        b.phoneEdit.setText("13800000001");
        click(page, R.id.btn_obtain_verfication_code);
        b.verifyCodeEdit.setText(smsCode("13800000001"));
        b.passwordEdit.setText("newpass1");
        click(page, R.id.btn_register);
        assertTrue(waitFor(page::isFinishing));
        // After the reset the old password is refused and the new one is accepted.
        assertFalse(login("13800000001", "123456"));
        assertTrue(login("13800000001", "newpass1"));
    }

    @Test
    public void resetCodeButtonStaysOnWhenThePasswordIsTypedFirst() throws Exception {
        agreeProtocol();
        LoginManager.getInstance().startLogin();
        ((LoginDefaultActivity) follow()).binding.resetLink.performClick();
        ResetPasswordBinding b = ((ResetPasswordActivity) follow()).binding;
        b.phoneEdit.setText("13800000001");
        // The password is typed after the phone and must leave the get-code button enabled.
        b.passwordEdit.setText("newpass1");
        tap(b.getCodeBtn);
        // Passes only if a code was actually sent for this mobile, because smsCode asserts that.
        smsCode("13800000001");
    }

    @Test
    public void changePasswordLogsOut() throws Exception {
        assertTrue(login("13800000001", "123456"));
        Activity settings = start(new Intent(app(), SettingActivity.class));
        tap(settings.findViewById(R.id.layout_modify_pass));
        ModifyPasswordActivity page = (ModifyPasswordActivity) follow();
        ModifyPasswordBinding b = page.binding;
        // thirdInput takes the current password. A wrong one produces the server's error toast and
        // keeps the session.
        b.thirdInput.setText("wrong1");
        b.secondInput.setText("second2");
        b.firstInput.setText("second2");
        tap(b.submitButton);
        assertTrue(waitFor(() -> "原密码错误".equals(toastText())));
        assertTrue(LoginManager.getInstance().isLoggedIn());
        b.thirdInput.setText("123456");
        tap(b.submitButton);
        // With the right current password the change succeeds and the app logs the user out.
        assertTrue(waitFor(() -> !LoginManager.getInstance().isLoggedIn()));
        assertTrue(login("13800000001", "second2"));
    }

    @Test
    public void bindPhoneWithSmsCode() throws Exception {
        assertTrue(login("13800000001", "123456"));
        // Opened through the factory's route rather than from a screen; follow then starts the
        // activity the route asked for.
        com.quanonix.ticket.factory.TicketFactory.getBindingPhoneActivity().go(app());
        BindingPhoneActivity page = (BindingPhoneActivity) follow();
        page.binding.phoneText.setText(NEW_PHONE);
        click(page, R.id.btn_obtain_verfication_code);
        page.binding.verifyCodeText.setText(smsCode(NEW_PHONE));
        click(page, R.id.btn_bind);
        // The change lands on the logged-in account, whose server row has accountId 1.
        assertTrue(waitFor(() -> NEW_PHONE.equals(backend.server.find("accounts", "accountId", "1").getString("mobile"))));
        assertNotNull(backend.server.find("accounts", "mobile", NEW_PHONE));
    }
}
