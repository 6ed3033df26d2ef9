/*
 * Drives a phone-number registration screen: the user requests an SMS code, submits phone,
 * password and code, and on success is logged in with the same credentials. A code request first
 * needs a verify token, which the verify dialog is shown to obtain; then a request tagged with
 * this activity's hash code is sent and a 60-second timer is started. Registration checks the
 * inputs, hashes the password with MD5 and sends it with the cinema link id, if any. Every request
 * uses the hash code as its id, so onDestroy can cancel whatever is still pending.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.biz.service.ActionService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.rpc.RegisterService;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.verification.DialogUtils;
import com.quanonix.ticket.common.verification.VerificationCallback;
import com.quanonix.ticket.binding.ActivityUserRegisterBinding;

/**
 * @description:用户注册页面
 * 1、获取验证码
 * 2、注册信息交互
 */
public class UserRegisterActivity extends TicketActivity<ActivityUserRegisterBinding>{
    private static final String TAG = UserRegisterActivity.class.getSimpleName();
    private static final int REQUEST_CODE_COUNTRY_ZONE = 0x01;
    private ActionService userService;
    private VerifyCodeService verifyCodeService;
    private VerificationCallback dialogCancelListener;
    /**
     * Only read here: it goes into the code request as device info, and while it is empty a code
     * request shows the verify dialog instead.
     */
    String verifyToken;
    /**
     * Cleared when a code request is sent, so repeated taps do nothing; nothing in this class sets
     * it back to true.
     */
    boolean canObtainCode = true;
    /**
     * Saved by onRegisterClick so that doRegister can log in with the plain password and the same
     * zone code after registration succeeds.
     */
    private String phone, password,countryCode;
    CountDownTimer countDownTimer;

    public UserRegisterActivity() {
        super();
        // Made once here and handed to the verify dialog each time a code is requested without a
        // token.
        this.dialogCancelListener = new UserRegisterSessionCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(UserRegisterActivity.this, R.layout.activity_user_register);
        binding.setTitle(TicketBaseApplication.getAppString(R.string.go_register));
        super.onCreate(savedInstanceState);

        ButterKnife.bind(UserRegisterActivity.this);
        //用户注册服务
        userService = (ActionService) ShawshankServiceManager.getSafeShawshankService(
                ActionService.class.getName(), RegisterService.class.getName());
        //验证码服务
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(
                VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName());
    }

    /**
     * @description:验证码获取按钮响应
     */
    @OnClick(R.id.btn_obtain_verfication_code)
    public void onObtainVerificationCodeClick() {

        if (!canObtainCode) return;
        String phoneNumber = binding.phoneInput.getText().toString().trim();
        //电话号码非空检测
        if (AppUtils.getInstance().isEmpty3(phoneNumber)) {
            AppUtils.getInstance().showToast(getString(R.string.phone_not_null));
            return;
        }
        //token 为空时先弹出验证对话框
        if (AppUtils.getInstance().isEmpty3(verifyToken)) {
            DialogUtils.showVerifyDialog(UserRegisterActivity.this, dialogCancelListener);
            return;
        }
        //防止连击
        canObtainCode = false;
        // Read only after both checks pass, so an empty phone or a missing token never reaches the
        // zone-code parsing.
        String zoneCode = getCountryCode();
        MsgCodeNewRequestMo requestMo = new MsgCodeNewRequestMo(phoneNumber, "ACCOUNT_REGISTER", zoneCode);
        requestMo.setDeviceInfo(verifyToken);
        //获取验证码
        verifyCodeService.sendNewMsgCode(UserRegisterActivity.this.hashCode(), requestMo, new UserRegisterVerifyCodeCallback(this));
        // 60000 ms total with 1000 ms ticks is a 60-second countdown; the timer is started right
        // away and kept in the field.
        countDownTimer = new UserRegisterCountDownTimer(this, 60000, 1000).start();
    }

    void handleVerifyCode(VerifyCodeMo codeMo){
    }

    //获取国家分区号
    private String getCountryCode(){
        // Expects the label to begin with one prefix character, which is dropped; an empty label
        // makes substring throw.
        String codeNumber = binding.countryCodeText.getText().toString().trim();
        codeNumber = codeNumber.substring(1,codeNumber.length());
        // Pads the digits to four places, e.g. "+86" becomes "86" and then "0086", and "+1"
        // becomes "0001"; four or more digits are returned unchanged.
        switch (codeNumber.length()){
            case 1:
                codeNumber = "000" + codeNumber;
                break;
            case 2:
                codeNumber = "00" + codeNumber;
                break;
            case 3:
                codeNumber = "0" + codeNumber;
                break;
        }
        return codeNumber;
    }
    @OnClick(R.id.btn_register)
    public void onRegisterClick(){

        phone = binding.phoneInput.getText().toString().trim();
        password = binding.passwordInput.getText().toString().trim();
        String verifyCode = binding.verifyCodeInput.getText().toString().trim();
        countryCode = getCountryCode();

        if(AppUtils.getInstance().isEmpty3(phone)
                || AppUtils.getInstance().isEmpty3(password)
                || AppUtils.getInstance().isEmpty3(verifyCode)){
            AppUtils.getInstance().showToast(getString(R.string.phone_pass_verfify_not_null));
            return;
        }

        // Format is checked before length, so a password that is both too short and not
        // alphanumeric gets the format message.
        if(!AppUtils.getInstance().isAlphanumeric(password)){
            //提示密码格式不正确
            AppUtils.getInstance().showToast(getString(R.string.password_type_fail));
            return;
        }
        // Accepts 6 to 18 characters inclusive, e.g. "abc12" has length 5 and is rejected.
        if (password.length() < 6 || password.length() > 18) {
            //提示密码长度不正确
            AppUtils.getInstance().showToast(getString(R.string.password_length_fail));
            return;
        }
        // Only the MD5 digest goes into the register request; the plain password stays in the
        // field for the later login.
        String md5Password = SecurityUtils.getMd5(password);

        //注册请求参数
        CinemaVo cinemaVo = AppPreferences.getCinemaVo();
        // Stays null when no cinema is stored, and the request is sent with a null link id.
        String cinemaLinkId = null;
        if (cinemaVo != null) {
            cinemaLinkId = cinemaVo.getCinemaLinkId();
        }
        RegisterRequestMo registerRequestMo = new RegisterRequestMo(phone, verifyCode, md5Password,countryCode, cinemaLinkId);
        userService.performAction(this.hashCode(), registerRequestMo, new UserRegisterCallback(this));
    }

    //注册通过之后，进行登录操作。
    void  doRegister(){
        CommonDialogs.getInstance().showLoading(UserRegisterActivity.this, null, false);
        // Reuses the phone, password and zone code saved by onRegisterClick, so it must run after
        // that method has filled them in.
        LoginManager.getInstance().loginWithPassword(null, phone, password,null,null, countryCode,true, new UserLoginCallback(this));
    }
    @OnClick(R.id.layout_select_country_zone)
    public void onSelectCountryZoneClick(){
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_COUNTRY_ZONE == requestCode && Activity.RESULT_OK == resultCode){
            //选择国家分区后，展示国家分区号
            String codeNumber = data.getStringExtra("ChooseCountryZone");
            // Keeps only the text before the first space, e.g. a value of "+86 China" shows "+86".
            String[] codeNumberContent = codeNumber.split(" ");
            binding.countryCodeText.setText(codeNumberContent[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels, by the same hash-code id, any register or code request still running, and
        // closes the loading dialog opened by doRegister.
        userService.cancel(this.hashCode());
        verifyCodeService.cancel(this.hashCode());
        CommonDialogs.getInstance().cancelLoading();
    }
}
