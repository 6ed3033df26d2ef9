/*
 * Runs a login screen that offers SMS code ("CAPTCHA"), phone and password ("MOBILE"), member card
 * ("CARD") and, for any other mode, username and password. The view binds to the observable
 * fields, and the loginMode string decides which fields canSubmit and onConfirmClick check and
 * which LoginManager call is made. Each login call carries cinemaLinkId and, where a phone is
 * involved, the padded country zone. Results come back through callback objects built with this
 * presenter. needsSecurityVerify, captchaToken and riskToken decide whether a verification dialog
 * must come first, and pickers report back through onActivityResult by request code.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ControlFlagIntent;
import com.quanonix.ticket.app.presenter.intent.MemberCardIntent;
import com.quanonix.ticket.app.presenter.intent.SelectItemIntent;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.extras.CinemaIntent;
import com.quanonix.ticket.app.presenter.extras.CinemaParams;
import com.quanonix.ticket.app.presenter.extras.PassengerIntent;
import com.quanonix.ticket.app.presenter.extras.PassengerParams;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneActivity;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.DataRiskMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.SendCardLoginSmsCodeMo;
import com.quanonix.ticket.biz.service.MediaService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.rpc.BannerHotlineServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.verification.DialogUtils;
import com.quanonix.ticket.common.verification.VerificationCallback;
import com.quanonix.ticket.factory.TicketFactory;

public class PhoneLoginPresenter extends BasePresenter {
    /**
     * Request code for the identity screen opened by submitOrderVerify; a RESULT_OK under this
     * code leads to loginBySmsCode.
     */
    protected static final int REQUEST_VERIFY = 1006;
    protected static final int REQUEST_LOGIN_CHOOSE = 1;
    protected static final int REQUEST_MOVIE = 2;
    protected static final int REQUEST_ACCOUNT = 6;

    public static final String CHOOSE_COUNTRY_ZONE_KEY = "ChooseCountryZone";
    public static final String CHOOSE_CINEMA_KEY = "ChooseCinema";
    public static final String ACTION_KEY = "action";
    
    /**
     * The tag takes the screen class's simple name, so log lines show under that screen.
     */
    private static final String TAG = LoginUserPhoneActivity.class.getSimpleName();
    /**
     * Stays empty until applyCinemaInfo copies it from a cinema; it is sent with every login call
     * and with the card SMS request.
     */
    public String cinemaLinkId = "";
    public IconTextViewModel titleBar;
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Holds the zone text as shown; each request passes it through padSequenceNumber first. A
     * picker result replaces it with the text before the first space.
     */
    public ObservableField<String> countryZone = new ObservableField<>(TicketApplication.getResString(R.string.default_phone_country_zone));
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> cardNo = new ObservableField<>();
    public ObservableField<String> cinemaName = new ObservableField<>(TicketApplication.getResString(R.string.choose_cinema));
    public ObservableField<String> cityName = new ObservableField<>();
    public ObservableField<String> loginHint = new ObservableField<>(TicketApplication.getResString(R.string.mobile));
    /**
     * Computed once, when the presenter is built; switchLoginMode puts it back on the button only
     * in CAPTCHA mode.
     */
    public String btnText = AppConstants.configPresenter.needAgreeProtocol() ?
            TicketApplication.getResString(R.string.btn_login_by_agree_protocol) :
            TicketApplication.getResString(R.string.btn_login_or_register);
    public ObservableField<String> loginBtnText = new ObservableField<>(btnText) ;
    /**
     * Defaults to an 18-character text password; switchLoginMode sets 6 numeric characters for
     * CARD and restores these defaults for every other mode.
     */
    public ObservableInt inputLengthLimit = new ObservableInt(18);
    public ObservableInt inputTypeFlags = new ObservableInt(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    /**
     * Starts as "CAPTCHA"; initView may change it to "MOBILE", and switchLoginMode sets it from
     * the view.
     */
    public ObservableField<String> loginMode = new ObservableField<>("CAPTCHA");
    public ObservableField<String> verifyCodeButtonText = new ObservableField<>(TicketApplication.getResString(R.string.obtain_verification_code));
    /**
     * Set to false by startCountDown; submitLogin does nothing while it is false.
     */
    public ObservableField<Boolean> canSendCode = new ObservableField<>(true);
    public ObservableBoolean showCardLogin = new ObservableBoolean(false);
    public ObservableBoolean showMobileLogin = new ObservableBoolean(true);
    /**
     * applyCinemaInfo keeps these two as opposites, but picking a new city sets both to false
     * until a cinema is chosen again.
     */
    public ObservableBoolean cinemaCanLoginWithCard = new ObservableBoolean(false);
    public ObservableBoolean cinemaCannotLoginWithCard = new ObservableBoolean(false);
    public ObservableBoolean cinemaVerifyCodeLogin = new ObservableBoolean(false);
    public ObservableBoolean protocolAgreed = new ObservableBoolean(false);
    /**
     * When true, password, card and SMS submits must hold a token first and open a verification
     * dialog instead; handleError sets both tokens back to null.
     */
    boolean needsSecurityVerify = false;
    String captchaToken;
    String riskToken;
    private CinemaVo cinemaVo;
    private CountDownTimer countDownTimer;
    /**
     * Each callback is built once with this presenter, and every request reuses the same instance.
     */
    private LoginCallback loginCallback = new LoginResultCallback(this);
    private ResultCallback<VerifyCodeMo> verifyCodeCallback= new VerifyCodeCallback2(this);
    private Observable.OnPropertyChangedCallback bindingChangeCallback = new BindingChangeCallback(this);
    private VerificationCallback sessionIdCallback =new SessionIdCallback(this);
    private VerificationCallback sessionRouteCallback =new SessionRouteCallback(this);
    /**
     * Both services are looked up by interface name and implementation class name; mediaService is
     * null-checked before use, verifyCodeService is used directly.
     */
    private VerifyCodeService verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName());
    private MediaService mediaService = (MediaService) ShawshankServiceManager.getSafeShawshankService(MediaService.class.getName(), BannerHotlineServiceImpl.class.getName());;

    /**
     * The media listener is registered here, before initView runs.
     */
    public PhoneLoginPresenter(Activity activity) {
        super(activity);
        registerServiceListener();
    }

    /**
     * Builds the title bar, copies the home-screen city into the card-login preferences when those
     * are empty, loads the saved cinema and reads the config flags. Field observers are attached
     * last.
     */
    public void initView() {
        titleBar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, TicketApplication.getResString(R.string.go_register), TicketApplication.getResString(R.string.btn_login));
        //如果卡登录城市影院为空
        if (StringUtils2.isEmpty(AppPreferences.getCardLoginSelectCityName())
                //并且 首页城市影院不为空
                && !StringUtils2.isEmpty(AppPreferences.getSelectCityName())) {
            //将首页影院存至卡登录
            AppPreferences.setCardLoginSelectCityName(AppPreferences.getSelectCityName());
        }
        //如果卡登录影院为空
        if (StringUtils2.isEmpty(AppPreferences.getCardLoginSelectCityCode())
                //并且 首页影院不为空
                && !StringUtils2.isEmpty(AppPreferences.getSelectCityCode())) {
            //将首页影院存至卡登录
            AppPreferences.setCardLoginSelectCityCode(AppPreferences.getSelectCityCode());
        }

        // Always shows the home-screen city name, even when a separate card-login city name is
        // stored.
        cityName.set(AppPreferences.getSelectCityName());
        // May be null; applyCinemaInfo then leaves the cinema fields at their placeholders.
        cinemaVo = AppPreferences.getCinemaVo();
        applyCinemaInfo();

        showCardLogin.set(AppConstants.configPresenter.isCardLoginEnabled()); //是否显示卡登录
        showMobileLogin.set(AppConstants.configPresenter.isMobileLoginEnabled()); //是否显示手机号登录
        // The captcha-login flag feeds protocolAgreed; when it is false, the screen starts in
        // MOBILE mode.
        protocolAgreed.set(AppConstants.configPresenter.isCaptchaLoginEnabled());

        if (!protocolAgreed.get()){
            loginMode.set("MOBILE");
        }


        observeFields();
    }

    private void registerServiceListener(){
        if (mediaService != null) {
            // hashCode() tags the request, the same tag onDestroy uses to cancel verify-code
            // requests.
            mediaService.isUploadAllowed(hashCode(), new LedStateCallback(this));
        }
    }
    
    /**
     * Shows the loading dialog and sends a phone and password login with the risk token wrapped in
     * DataRiskMo. loginCallback handles the outcome, as in the other login methods below.
     */
    protected void loginWithRiskData(String phone, String password, String riskToken) {
        CommonDialogs.getInstance().showLoading(activity, null, false);
        String areaCode = AppUtils.getInstance().padSequenceNumber(countryZone.get());
        LoginManager.getInstance().loginWithPassword(null,phone,password,new DataRiskMo(riskToken),cinemaLinkId,areaCode,false,loginCallback);
    }

    /**
     * SMS code login; no risk token is sent on this path.
     */
    public void loginWithPhone(String phone,String verification){
        CommonDialogs.getInstance().showLoading(activity, null, false);
        String areaCode = AppUtils.getInstance().padSequenceNumber(countryZone.get());
        LoginManager.getInstance().loginWithCaptcha(phone,verification,cinemaLinkId,areaCode,loginCallback);
    }

    /**
     * Card and password login with risk data, called from onConfirmClick when the cinema does not
     * use verification codes.
     */
    public void loginByCard(String username,String password,String riskToken) {
        CommonDialogs.getInstance().showLoading(activity, null, false);
        LoginManager.getInstance().loginWithCard(username, password,new DataRiskMo(riskToken),cinemaLinkId,loginCallback);
    }

    /**
     * Login after the identity screen: card number and password plus the name, ID number and phone
     * returned in REQUEST_VERIFY.
     */
    public void loginBySmsCode(String username,String password,String userName,String identity,String phone) {
        CommonDialogs.getInstance().showLoading(activity, null, false);
        LoginManager.getInstance().loginWithIdCard(username, password, userName, identity, phone, cinemaLinkId, loginCallback);
    }

    /**
     * Despite the name, this sends card number, phone and SMS code through loginWithAccount;
     * onConfirmClick calls it for cinemas using code login.
     */
    public void loginWithPassword(String cardNo,String phone,String verifyCode){
        CommonDialogs.getInstance().showLoading(activity, null, false);
        String areaCode = AppUtils.getInstance().padSequenceNumber(countryZone.get());
        LoginManager.getInstance().loginWithAccount(cardNo,phone,verifyCode,cinemaLinkId,areaCode,loginCallback);
    }

    /**
     * 带风控参数的登录
     */
    public void loginByCardWithRisk(String cardNo, String genericPsw,String riskToken) {
        // Called from submitCardLogin with the username field as the card number.
        CommonDialogs.getInstance().showLoading(activity, null, false);
        LoginManager.getInstance().loginWithName(cardNo, genericPsw, new DataRiskMo(riskToken), cinemaLinkId, loginCallback);
    }
    
    /**
     * Marks the cinema list, show list and film show as needing a refresh, stores the user phone,
     * clears cards that must re-enter a password, then returns RESULT_OK and finishes.
     */
    protected void finishWithLoginResult() {
        AppPreferences.setNeedRefreshMainCinemaList(true);
        AppPreferences.setNeedRefreshCinemaShowList(true);
        AppPreferences.setNeedRefreshFilmShow(true);

        // In CARD mode the stored phone is the logged-in account's mobile; in other modes it is
        // the typed phone. A blank value is stored as an empty string.
        if ("CARD".equals(loginMode.get())){
            String phone = "";
            if (!StringUtils2.isEmpty(LoginManager.getInstance().getAccount().mobile)){
                phone = LoginManager.getInstance().getAccount().mobile;
            }
            AppPreferences.setUserPhone(phone);
        }else {
            String phone = "";
            if (!StringUtils2.isEmpty(this.phone.get())){
                phone = this.phone.get();
            }
            AppPreferences.setUserPhone(phone);
        }

        MemberCardHelper.getInstance().clearReinputPswCards();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
    
    /**
     * Clears both tokens before the finishing check, so any later attempt must verify again even
     * if this error is not shown.
     */
    protected void handleError(int requestCode, final int errorCode, final String msg) {
        captchaToken =null;
        riskToken =null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Error code 2254 opens identity verification only for a cinema that allows card login
        // without verification codes. Otherwise code 1013 shows just a toast and every other code
        // shows a prompt dialog.
        if (cinemaCanLoginWithCard.get()
                && !cinemaVerifyCodeLogin.get()
                && errorCode == 2254) {
            AppUtils.getInstance().showToast(msg);
            submitOrderVerify();
        } else if (errorCode == 1013){
            AppUtils.getInstance().showToast(msg);
        }else {
            CommonDialogs.getInstance()
                    .showPrompt(activity, msg, activity.getString(R.string.ensure_back), null, new DialogClickListener(this))
                    .show();
        }
    }

    /**
     * Requests an SMS code. Checks run in order: phone present, phone format, card number in CARD
     * mode, then the captcha token when security verification is needed. The first failure shows
     * its toast or dialog and stops.
     */
    public void submitLogin() {
        if (canSendCode.get()) {
            if (AppUtils.getInstance().isEmpty3(phone.get())) {
                AppUtils.getInstance().showToast(activity.getString(R.string.phone_not_null));
            } else if (!AppUtils.getInstance().isPhoneNumber(phone.get().trim())) {
                AppUtils.getInstance().showToast(activity.getString(R.string.phone_type_fail));
            } else if (AppUtils.getInstance().isEmpty3(cardNo.get()) && "CARD".equals(loginMode.get())) {
                AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.card_not_null));
            } else if (needsSecurityVerify && StringUtils2.isEmpty (captchaToken)){
                DialogUtils.showVerifyDialog(activity,sessionIdCallback);
            }else {
                String areaCode = AppUtils.getInstance().padSequenceNumber(countryZone.get());
                // CARD mode sends phone, card number, cinemaLinkId and captchaToken; every other
                // mode sends an ACCOUNT_LOGIN code request with the trimmed phone and area code,
                // with captchaToken as device info.
                if ("CARD".equals(loginMode.get())) {
                    SendCardLoginSmsCodeMo sendCardLoginSmsCodeMo = new SendCardLoginSmsCodeMo(phone.get(), cardNo.get(), cinemaLinkId,captchaToken);
                    verifyCodeService.sendCardLoginSmsCode(hashCode(), sendCardLoginSmsCodeMo.getRequest(), verifyCodeCallback);
                } else {
                    MsgCodeNewRequestMo msgCodeRequest = new MsgCodeNewRequestMo(phone.get().trim(), "ACCOUNT_LOGIN", areaCode);
                    msgCodeRequest.setDeviceInfo(captchaToken);
                    verifyCodeService.sendNewMsgCode(hashCode(), msgCodeRequest, verifyCodeCallback);
                }
            }
        }
    }

    /**
     * Locks the send button, then runs a timer that ticks each second. countdown is read as
     * milliseconds; if it is empty or not an integer, 60000 is kept, so "30000" gives a 30-second
     * lock.
     */
    public void startCountDown(String countdown) {
        canSendCode.set(false);
        int time = 60 * 1000;
        if (!StringUtils2.isEmpty(countdown)) {
            try {
                time = Integer.parseInt(countdown);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        countDownTimer = new VerifyCodeTimer(this, time, 1000).start();
    }

    /**
     * Every edit to these five inputs goes to bindingChangeCallback; initView must call this, or
     * the view is not told of input changes.
     */
    private void observeFields() {
        username.addOnPropertyChangedCallback(bindingChangeCallback);
        password.addOnPropertyChangedCallback(bindingChangeCallback);
        cardNo.addOnPropertyChangedCallback(bindingChangeCallback);
        phone.addOnPropertyChangedCallback(bindingChangeCallback);
        verifyCode.addOnPropertyChangedCallback(bindingChangeCallback);
    }

    /**
     * Tells the view whether the login button can be used; only emptiness is checked here.
     * Example: in CARD mode with code login, card "123" and phone filled but no code gives false.
     */
    @Bindable
    public boolean canSubmit() {
        boolean canSubmit;
        if ("CARD".equals(loginMode.get())) {
            if (cinemaVerifyCodeLogin.get()) {
                canSubmit = !TextUtils.isEmpty(cardNo.get()) && !TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(verifyCode.get());
            } else {
                canSubmit = !TextUtils.isEmpty(cardNo.get()) && !TextUtils.isEmpty(password.get());
            }
        } else if ("MOBILE".equals(loginMode.get())) {
            canSubmit = !TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(password.get());
        } else if ("CAPTCHA".equals(loginMode.get())){
            canSubmit = !TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(verifyCode.get());
        } else {
            canSubmit = !TextUtils.isEmpty(username.get()) && !TextUtils.isEmpty(password.get());
        }
        return canSubmit;
    }

    /**
     * Checks only that the trimmed phone is 11 characters long; its characters are not checked.
     */
    @Bindable
    public boolean isPhoneValid() {
        return !TextUtils.isEmpty(phone.get()) && phone.get().trim().length() == 11;
    }

    /**
     * Clears the password and code first, so a value typed in one mode is not submitted in
     * another, then sets input limits, hint and button text for the new mode.
     */
    public void switchLoginMode(String mode) {
        loginMode.set(mode);
        password.set("");
        verifyCode.set("");
        if ("CARD".equals(loginMode.get())) {
            inputLengthLimit.set(6);
            inputTypeFlags.set(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            inputLengthLimit.set(18);
            inputTypeFlags.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // MOBILE mode shows the stored card-login city name when one exists and uses the account
        // hint; other modes use the mobile hint.
        if ("MOBILE".equals(loginMode.get())){
            String cityName = AppPreferences.getCardLoginSelectCityName();
            if (!AppUtils.getInstance().isEmpty3(cityName)){
                this.cityName.set(cityName);
            }
            loginHint.set(TicketApplication.getResString(R.string.account));
        } else {
            loginHint.set(TicketApplication.getResString(R.string.mobile));
        }

        if("CAPTCHA".equals(loginMode.get())){
            loginBtnText.set(btnText);
        }else {
            loginBtnText.set(TicketApplication.getResString(R.string.btn_login));
        }
    }

    /**
     * Main login button. CARD mode checks the city and cinema against their placeholder texts,
     * then takes the code-login or password branch set by the chosen cinema. CAPTCHA and all other
     * modes are handed to submitSmsLogin and submitMobileLogin.
     */
    public void onConfirmClick() {
        if ("CARD".equals(loginMode.get())){
            if (!cityName.get().equals(TicketApplication.getResString(R.string.choose_city))){
                if (!cinemaName.get().equals(TicketApplication.getResString(R.string.choose_cinema))) {
                    if (cinemaVerifyCodeLogin.get()) {
                        // A card number that is not all digits gets the card_not_null toast here
                        // as well.
                        if (AppUtils.getInstance().isAllDigits(cardNo.get())) { //卡号必须是数字
                            if (!AppUtils.getInstance().isEmpty3(phone.get())) {
                                if (AppUtils.getInstance().isPhoneNumber(phone.get().trim())) {
                                    if (!AppUtils.getInstance().isEmpty3(verifyCode.get())) {
                                        loginWithPassword(cardNo.get(),phone.get(), verifyCode.get());
                                    }else {
                                        AppUtils.getInstance().showToast(activity.getString(R.string.verification_code_not_null));
                                    }
                                }else {
                                    AppUtils.getInstance().showToast(activity.getString(R.string.phone_type_fail));
                                }
                            }else {
                                AppUtils.getInstance().showToast(activity.getString(R.string.phone_not_null));
                            }
                        }else {
                            AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.card_not_null));
                        }
                    }else {
                        if (!AppUtils.getInstance().isEmpty3(cardNo.get()) && !AppUtils.getInstance().isEmpty3(password.get())) {
                            // The card password must be all digits and exactly 6 characters after
                            // trimming; "12345" or "12a456" shows card_password_fail.
                            if (AppUtils.getInstance().isAllDigits(password.get()) && password.get().trim().length() == 6) {
                                // With verification required and no risk token yet, the dialog
                                // runs first and login waits.
                                if (needsSecurityVerify && StringUtils2.isEmpty(riskToken)) {
                                    DialogUtils.showVerifyDialog(activity, sessionRouteCallback);
                                } else {
                                    loginByCard(cardNo.get(), password.get(), riskToken);
                                }
                            } else {
                                AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.card_password_fail));
                            }
                        } else {
                            AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.card_pass_not_null));
                        }
                    }
                }else {
                    AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.choose_cinema));
                }
            }else {
                AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.choose_city));
            }
        } else if ("CAPTCHA".equals(loginMode.get())){
            submitSmsLogin();
        } else {
            submitMobileLogin();
        }
    }

    /**
     * Phone and password login: both must be present and the phone valid, and the risk dialog
     * comes first when verification is required.
     */
    public void submitMobileLogin() {
        if (!AppUtils.getInstance().isEmpty3(phone.get()) && !AppUtils.getInstance().isEmpty3(password.get())) {
            if (!AppUtils.getInstance().isPhoneNumber(phone.get().trim())) {
                AppUtils.getInstance().showToast(activity.getString(R.string.phone_type_fail));
            } else {
                if (needsSecurityVerify && StringUtils2.isEmpty(riskToken)) { //如果需要风控并且风控token为空，转跳到风控验证
                    DialogUtils.showVerifyDialog(activity, sessionRouteCallback);
                } else {
                    loginWithRiskData(phone.get().trim(), password.get().trim(), riskToken);
                }
            }
        }else {
            AppUtils.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
        }
    }

    /**
     * SMS login with the trimmed phone and code; a missing phone or code shows the
     * phone_pass_not_null toast.
     */
    public void submitSmsLogin(){
        if (!AppUtils.getInstance().isEmpty3(phone.get()) && !AppUtils.getInstance().isEmpty3(verifyCode.get())) {
            if (!AppUtils.getInstance().isPhoneNumber(phone.get().trim())) {
                AppUtils.getInstance().showToast(activity.getString(R.string.phone_type_fail));
            } else {
                if (AppUtils.getInstance().isEmpty3(verifyCode.get())) {
                    AppUtils.getInstance().showToast(activity.getString(R.string.verification_code_not_null));
                } else{
                    loginWithPhone(phone.get().trim(),verifyCode.get().trim());
                }
            }
        }else {
            AppUtils.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
        }
    }
    
    /**
     * Username and password card login via loginByCardWithRisk, with the same risk-token gate as
     * the other password paths.
     */
    public void submitCardLogin() {
        if (!AppUtils.getInstance().isEmpty3(username.get()) && !AppUtils.getInstance().isEmpty3(password.get())) {
            if (needsSecurityVerify && StringUtils2.isEmpty (riskToken)) {
                DialogUtils.showVerifyDialog(activity, sessionRouteCallback);
            }else {
                loginByCardWithRisk(username.get().trim(), password.get().trim(), riskToken);
            }
        } else {
            AppUtils.getInstance().showToast(activity.getString(R.string.username_pass_not_null));
        }
    }

    public void chooseCinema(){
        // 102 is the cinema request code that onActivityResult handles.
        TicketFactory.getCardLoginSelectCinema().goForResult(activity,102);
    }

    public void openCityPicker(){
        // 101 is the city request code; its result opens the cinema picker next.
        TicketFactory.getCardLoginSelectCity().goForResult(activity, 101);
    }

    /**
     * Opens the reset-password screen, passing whether security control is needed, and clears the
     * typed password.
     */
    public void openAccountVerify(){
        TicketFactory.getResetPassword().params(ControlFlagIntent.newInstance().setNeedControl(needsSecurityVerify)).goForResult(activity,REQUEST_ACCOUNT);
        password.set("");
    }

    public void openCountryZonePicker() {
        // 107 is the country zone request code.
        TicketFactory.getSelectCountryZone().goForResult(activity,107);
    }

    public void openLocationPicker() {
        TicketFactory.getCardLoginSelectCity().goForResult(activity,101);
    }

    /**
     * Refuses while the city still shows its placeholder; otherwise passes the current cinema name
     * to the picker.
     */
    public void openCinemaPicker() {
        if (cityName.get().trim().equals(TicketApplication.getResString(R.string.choose_city))) {
            AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.choose_city));
        } else {
            TicketFactory.getCardLoginSelectCinema().params(SelectItemIntent.newInstance().setFlag(cinemaName.get())).goForResult(activity, 102);
        }
    }

    /**
     * Opens the identity verification screen with card number, password and cinemaLinkId; its
     * result returns under REQUEST_VERIFY.
     */
    public void submitOrderVerify(){
        TicketFactory.getServiceHelper().params(MemberCardIntent.newInstance()
                .setMemberCardNo(cardNo.get())
                .setPassword(password.get())
                .setCinemaLinkId(cinemaLinkId)
        ).goForResult(activity, REQUEST_VERIFY);
    }

    /**
     * Opens user registration; a RESULT_OK here ends the screen as a successful login.
     */
    public void openMoviePicker() {
        TicketFactory.getUserRegister().goForResult(activity,REQUEST_MOVIE);
    }

    /**
     * Cancels any pending login before returning RESULT_CANCELED.
     */
    public void onCancel() {
        Logger2.debug(TAG, "LoginDefaultActivity cancel");
        LoginManager.getInstance().cancelLogin();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled pickers leave all fields as they were.
        if (Activity.RESULT_OK == resultCode) {
            if (REQUEST_LOGIN_CHOOSE == requestCode || REQUEST_MOVIE == requestCode) {
                finishWithLoginResult();
            }
            if (107 == requestCode) {
                // Keeps only the text before the first space of the chosen zone.
                String[] split = data.getStringExtra(CHOOSE_COUNTRY_ZONE_KEY).split(" ");
                countryZone.set(split[0]);
            }
            if (102 == requestCode) {
                CinemaParams params = CinemaIntent.parseIntent(data);
                if (params != null && null != params.cinema) {
                    cinemaVo = params.cinema;
                    applyCinemaInfo();
                }
            }

            // A new city resets the cinema name and both card flags, while cinemaLinkId keeps its
            // old value until a cinema is chosen. The cinema picker opens even when the city is
            // unchanged.
            if (101 == requestCode){
                String cts = AppPreferences.getCardLoginSelectCityName();
                if (!StringUtils2.isEmpty(cts) && !cts.equals(cityName.get())) {
                    cityName.set(AppPreferences.getCardLoginSelectCityName());
                    cinemaName.set(TicketApplication.getResString(R.string.choose_cinema));
                    cinemaCanLoginWithCard.set(false);
                    cinemaCannotLoginWithCard.set(false);
                }
                openCinemaPicker();
            }

            if (REQUEST_VERIFY == requestCode) {
                // The name, ID number and phone from the identity screen are sent along with the
                // card number and password already typed.
                PassengerParams params = PassengerIntent.parseIntent(data);
                loginBySmsCode(cardNo.get(),password.get(),params.name,params.idCardNumber,params.phoneNumber);
            }
        }
    }

    /**
     * Copies name, card-login ability, code-login mode and cinemaLinkId from the chosen cinema; a
     * null cinema changes nothing.
     */
    private void applyCinemaInfo() {
        if (cinemaVo != null) {
            cinemaName.set(cinemaVo.getName());
            cinemaCanLoginWithCard.set(cinemaVo.canLoginWithCard());
            cinemaCannotLoginWithCard.set(!cinemaVo.canLoginWithCard());
            cinemaVerifyCodeLogin.set(cinemaVo.isCardLoginByVerifyCode());
            cinemaLinkId = cinemaVo.getCinemaLinkId();
        }
    }

    /**
     * Opens the user agreement in the in-app web view with its title.
     */
    public void openUserAgreement(){
        String url = H5UrlBuilder.getAgreementUrl();
        TicketFactory.getWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl(url)
                .setWebviewTitle(TicketApplication.getResString(R.string.user_service_protocol_label))).go(activity);
    }

    /**
     * Opens the privacy policy in the in-app web view with its title.
     */
    public void openPrivacyPolicy(){
        String url = H5UrlBuilder.getPolicyUrl();
        TicketFactory.getWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl(url)
                .setWebviewTitle(TicketApplication.getResString(R.string.privacy_policy_label))).go(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels verify-code requests tagged with this presenter's hashCode, as sent by
        // submitLogin.
        verifyCodeService.cancel(hashCode());
    }

    /**
     * Returns the config flag needAgreeProtocol, not the protocolAgreed field.
     */
    public boolean isProtocolAgreed(){
        return AppConstants.configPresenter.needAgreeProtocol();
    }
}
