/*
 * Drives an identity check for a member card. It reads the card number, cinema link id and card
 * type from the launching intent, shows a prompt naming the card by its last four characters, and
 * validates the name, ID card number and phone fields the page binds. When every check passes, it
 * shows a loading dialog and starts an ID-card login whose result comes back through the
 * VerifyLoginCallback built in the constructor. On success it flags lists for refresh, stores the
 * phone and closes with an OK result; on failure it shows an error prompt.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.intent.MemberCardIntent;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class IdentityVerifyPresenter extends BaseViewModel {
    public IconTextViewModel titleBar;
    public ObservableField<String> verificationTips;
    public ObservableField<String> memberName;
    public ObservableField<String> idCardNumber;
    public ObservableField<String> phoneNumber;
    private LoginCallback loginCallback;
    public String cardNo;
    public String cardCinemaLinkId;
    public String cardType;

    public IdentityVerifyPresenter(Activity activity) {
        super(activity);
        this.verificationTips = new ObservableField(TicketApplication.getResString(R.string.security_verification_tips));
        this.memberName = new ObservableField();
        this.idCardNumber = new ObservableField();
        this.phoneNumber = new ObservableField();
        this.loginCallback = new VerifyLoginCallback(this);
        this.titleBar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getResString(R.string.security_verification));
    }

    public void loadIntentData(Intent intent) {
        this.cardNo = MemberCardIntent.parseIntent(intent).memberCardNo;
        this.cardCinemaLinkId = MemberCardIntent.parseIntent(intent).cinemaLinkId;
        this.cardType = MemberCardIntent.parseIntent(intent).cardType;
        // Keeps only the last four characters; for example, card 6225880012345678 becomes
        // ****5678. The card number must be at least four characters long, or substring throws.
        String uncertainCardNo = "****" + this.cardNo.substring(this.cardNo.length() - 4, this.cardNo.length());
        String result = TicketApplication.getStringWithArgs(R.string.security_verification_tips, new Object[]{uncertainCardNo});
        this.verificationTips.set(result);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one toast shows: name
     * present, ID number present, ID number format, phone present, phone format.
     */
    @Override
    public void onRightAction() {
        if (AppUtils.getInstance().isEmpty3(this.memberName.get())) {
            AppUtils.getInstance().showToastRes(R.string.member_card_name_is_null);
        } else if (AppUtils.getInstance().isEmpty3(this.idCardNumber.get())) {
            AppUtils.getInstance().showToastRes(R.string.id_card_is_null);
        } else if (!AppUtils.getInstance().isIdCard(this.idCardNumber.get())) {
            AppUtils.getInstance().showToastRes(R.string.id_card_is_error);
        } else if (AppUtils.getInstance().isEmpty3(this.phoneNumber.get())) {
            AppUtils.getInstance().showToastRes(R.string.phone_num_is_null);
        } else if (!AppUtils.getInstance().isPhoneNumber(this.phoneNumber.get())) {
            AppUtils.getInstance().showToastRes(R.string.phone_num_is_error);
        } else {
            this.startLogin(this.cardNo, this.cardCinemaLinkId, this.memberName.get(), this.idCardNumber.get(), this.phoneNumber.get());
        }

    }

    /**
     * VerifyLoginCallback dismisses the loading dialog shown here on both success and failure. The
     * second login argument is always null, and the entered name, ID number and phone go into the
     * cardPin, authNum and mobile slots.
     */
    public void startLogin(String cardNo, String cinemaLinkId, String cardPin, String authNum, String mobile) {
        CommonDialogs.getInstance().showLoading(this.activity, null, Boolean.valueOf(false));
        LoginManager.getInstance().loginWithIdCard(cardNo, null, cardPin, authNum, mobile, cinemaLinkId, this.loginCallback);
    }

    /**
     * Runs after a successful login. It sets flags asking for the cinema list, show list and film
     * show to refresh; an empty phone field leaves the stored phone unchanged.
     */
    protected void finishAfterLogin() {
        AppPreferences.setNeedRefreshMainCinemaList(true);
        AppPreferences.setNeedRefreshCinemaShowList(true);
        AppPreferences.setNeedRefreshFilmShow(true);
        if (!StringUtils2.isEmpty(this.phoneNumber.get())) {
            AppPreferences.setUserPhone(this.phoneNumber.get());
        }
        MemberCardHelper.getInstance().clearReinputPswCards();
        // -1 is RESULT_OK, telling the opener that the login went through.
        this.activity.setResult(-1);
        this.activity.finish();
    }

    protected void showLoginError(int resultCode, int errCode, String errMsg) {
        // Skips the prompt once the activity is null or finishing, since a dialog cannot be
        // attached to a closing window.
        if (this.activity != null && !this.activity.isFinishing()) {
            CommonDialogs.getInstance().showPrompt(this.activity, errMsg, this.activity.getString(R.string.ensure_back), null, new VerifyDialogListener(this)).show();
        }

    }
}
