/*
 * Lets a user reset an account password with an SMS verification code. The code button checks the
 * phone field and then either opens a verification dialog or asks VerifyCodeService for a code.
 * startCountDown then blocks further code requests for a server-given or default period. The
 * confirm button reads and validates the inputs, then sends the phone, the code, the MD5 of the
 * new password and a four-digit zone code to AccountService. Requests to both services carry this
 * activity's hashCode, which onDestroy uses to cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.binding.ResetPasswordBinding;
import com.quanonix.ticket.common.verification.DialogUtils;
import com.quanonix.ticket.common.verification.VerificationCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class ResetPasswordActivity extends TicketActivity<ResetPasswordBinding> {

    private static final String TAG = ResetPasswordActivity.class.getSimpleName();

    private static final int STEP_VERIFY_CODE = 1;
    private static final int STEP_RESET_PASSWORD = 2;

    String phone;
    String verifyCode;
    String passwordMd5;
    /**
     * startCountDown clears this flag; while it is false, clicks on the code button return at
     * once.
     */
    boolean codeRequestEnabled = true;
    /**
     * This field is package-visible and never assigned in this class; it gates the verification
     * dialog and is sent as device info.
     */
    String countryCode;

    private CountDownTimer countDownTimer;
    private String extraText = "";

    private AccountService passwordService;
    private VerifyCodeService verifyCodeService;

    /**
     * The dialog callback and the text watcher both receive this activity, so they can reach its
     * package-private fields and methods.
     */
    private VerificationCallback dialogListener = new ResetPasswordSessionCallback(ResetPasswordActivity.this);
    private boolean needControl;
    private TextWatcher textWatcher = new ResetPasswordPhoneWatcher(ResetPasswordActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        binding.setBackListener(new ResetPasswordBackListener(this));
        // ButterKnife binds the @OnClick methods to views in the content view, so it must run
        // after setContentView.
        ButterKnife.bind(this);

        initViews();

        // Defaults to false when the launching intent lacks the "NeedControl" extra, which skips
        // the dialog step.
        needControl = getIntent().getBooleanExtra("NeedControl", false);
        //密码服务
        passwordService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), com.quanonix.ticket.biz.service.impl.AccountServiceImpl.class.getName());
        // Both services are fetched by interface name plus implementation class name, after the
        // views are set up.
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(), com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl.class.getName());
    }

    private void initViews() {

        binding.setText(getString(R.string.reset_password));
        binding.passwordLabel.setText(getResources().getString(R.string.new_password));
        binding.passwordEdit.setHint(getResources().getString(R.string.input_new_password));
        binding.getCodeBtn.setSelected(false);

        // One watcher instance observes all three fields, so edits in any of them reach the same
        // handler.
        binding.phoneEdit.addTextChangedListener(textWatcher);
        binding.passwordEdit.addTextChangedListener(textWatcher);
        binding.verifyCodeEdit.addTextChangedListener(textWatcher);
    }

    final void readInputs() {
        phone = binding.phoneEdit.getText().toString().trim();
        // Only the MD5 of the trimmed password is kept, and it is computed before any validation,
        // even when the field is empty.
        passwordMd5 = SecurityUtils.getMd5(binding.passwordEdit.getText().toString().trim());
        verifyCode = binding.verifyCodeEdit.getText().toString().trim();
    }

    private String getFormattedCountryCode() {
        String tempCode = TicketApplication.getAppString(R.string.default_phone_country_zone);

        // Takes the zone from the string resource, not from the zone the user picked. It drops the
        // first character and left-pads with zeros to four digits, so "+86" becomes "86" and then
        // "0086"; four or more digits pass through unchanged.
        String str = tempCode.substring(1, tempCode.length());
        switch (str.length()) {
            case 1:
                str = "000" + str;
                break;
            case 2:
                str = "00" + str;
                break;
            case 3:
                str = "0" + str;
                break;
            default:
                break;
        }
        return str;
    }

    @OnClick(R.id.btn_obtain_verfication_code)
    public void onObtainVerificationCodeClick() {
        if (!codeRequestEnabled) {
            return;
        }
        if (AppUtils.getInstance().isEmpty3(binding.phoneEdit.getText().toString().trim())) {
            AppUtils.getInstance().showToast(getString(R.string.phone_not_null));
        } else if (needControl && StringUtils2.isEmpty(countryCode)) {
            DialogUtils.showVerifyDialog(ResetPasswordActivity.this, dialogListener);
        } else {
            // The phone number is re-read from the field, because the phone field is only filled
            // by readInputs and may be stale or null here.
            MsgCodeNewRequestMo msgCodeRequestMo = new MsgCodeNewRequestMo(binding.phoneEdit.getText().toString().trim(), "ACCOUNT_RESET_PASSWORD", getFormattedCountryCode());
            msgCodeRequestMo.setDeviceInfo(countryCode);
            verifyCodeService.sendNewMsgCode(this.hashCode(), msgCodeRequestMo, new ResetPasswordVerifyCodeCallback(ResetPasswordActivity.this));
        }
    }

    void startCountDown(VerifyCodeMo verifyCodeMo) {
        codeRequestEnabled = false;

        // The default resend wait is 60000 ms. A server value replaces it, and an unparsable one
        // falls back to the default; for example, "30000" gives a 30-second timer that ticks every
        // second.
        int mesc = 60000;
        if (!StringUtils2.isEmpty(verifyCodeMo.smsCodeResendTimeoutMesc)) {
            try {
                mesc = Integer.parseInt(verifyCodeMo.smsCodeResendTimeoutMesc);
            } catch (Exception e) {
                e.printStackTrace();
                mesc = 60000;
            }
        }

        countDownTimer = new ResetPasswordCountDownTimer(ResetPasswordActivity.this, mesc, 1000L).start();

    }

    @OnClick(R.id.btn_register)
    public void onEnsureClick() {
        // readInputs must run first so that phone, verifyCode and passwordMd5 match the current
        // fields.
        readInputs();
        String tmpPhoneZone = getFormattedCountryCode();
        // Checks run in order: any empty field, then a non-alphanumeric password, then length.
        // Only a trimmed password of 6 to 18 characters inclusive is submitted, so "abc12" gets
        // the length message while "abc123" is sent.
        if (AppUtils.getInstance().isEmpty3(phone)
                || AppUtils.getInstance().isEmpty3(binding.passwordEdit.getText().toString().trim())
                || AppUtils.getInstance().isEmpty3(verifyCode)) {
            AppUtils.getInstance().showToast(getString(R.string.phone_pass_verfify_not_null));
        } else if (!AppUtils.getInstance().isAlphanumeric(binding.passwordEdit.getText().toString().trim())) {
            AppUtils.getInstance().showToast(getString(R.string.password_type_fail));
        } else if (binding.passwordEdit.getText().toString().trim().length() >= 6 && binding.passwordEdit.getText().toString().trim().length() <= 18) {
            Log.d(TAG, tmpPhoneZone);
            ResetPasswordRequestMo resetPassRequest = new ResetPasswordRequestMo(phone,
                    verifyCode,
                    passwordMd5,
                    tmpPhoneZone);
            passwordService.submitAccountUpdate(hashCode(), resetPassRequest, new ResetPasswordResetCallback(ResetPasswordActivity.this));
        } else {
            AppUtils.getInstance().showToast(getString(R.string.password_length_fail));
        }
    }

    final void finishWithSuccess() {
        // Reports RESULT_OK to the starting activity, then closes this screen.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.layout_select_country_zone)
    public void onSelectCountryZoneClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request code 1: the returned "ChooseCountryZone" string is split on spaces and
        // only its first token is shown, so "+86 China" displays "+86". countryCode is left
        // unchanged.
        if (1 == requestCode && RESULT_OK == resultCode) {
            String result = data.getStringExtra("ChooseCountryZone");
            String[] phoneZone = result.split(" ");
            binding.countryZoneText.setText(phoneZone[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests issued under this activity's hashCode, the same tag used when they
        // were sent.
        passwordService.cancel(hashCode());
        verifyCodeService.cancel(hashCode());
    }

}
