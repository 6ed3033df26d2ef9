/*
 * Drives a screen that checks whether a bank card qualifies for a selected pay privilege. The
 * constructor reads the pay model from the launching intent, prefills the grouped card number and
 * requests activity detail. CardNumberWatcher reformats input and reverts to the verifying state
 * on edits. verifyAccount sends a privilege check whose callback switches the screen to the passed
 * or failed state. The callbacks write hasPrivilege, privilege and activityDetail, which the show
 * methods, refreshActivity and submit then read.
 */
package com.quanonix.ticket.app.presenter.membercard;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.PrivilegeIntent;
import com.quanonix.ticket.app.presenter.intent.PayIntent;
import com.quanonix.ticket.app.presenter.intent.PayModel;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.request.CheckPrivilegeRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.ActivityAdsServiceImpl;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.router.Navigator;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UnionPayVerifyPresenter extends BasePresenter {

    /**
     * Set from the pay model at construction and overwritten by each privilege check result;
     * submit only passes data back when this is true.
     */
    boolean hasPrivilege = false;
    /**
     * Latest verified privilege, or null after an edit, an empty result or a failure.
     */
    PrivilegeVo privilege;
    /**
     * Stays null until ActivityDetailCallback succeeds; refreshActivity uses it in preference to
     * the request's activity info.
     */
    ActivityDetailVo activityDetail;

    public ObservableField<String> accountNumber = new ObservableField<>();
    public ObservableField<String> resultMessage = new ObservableField<>();
    public ObservableField<String> validateResult = new ObservableField<>();
    public ObservableField<String> activityName = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableInt resultImage = new ObservableInt(R.drawable.ic_union_pay_success);
    /**
     * Length of the grouped text including spaces, for example 12 for "1234 5678 90".
     */
    public ObservableInt accountLength = new ObservableInt(0);
    public IconTextViewModel titleBar;

    public ObservableInt confirmVisible = new ObservableInt(GONE);
    public ObservableInt skipVisible = new ObservableInt(GONE);
    /**
     * Starts visible, and the constructor calls showVerifying, so the screen opens in the
     * verifying state.
     */
    public ObservableInt progressVisible = new ObservableInt(VISIBLE);
    public ObservableInt retryVisible = new ObservableInt(GONE);
    public ObservableInt continueVisible = new ObservableInt(GONE);

    public ObservableField<Spanned> descriptionHtml = new ObservableField<>();
    OrderService privilegeService;
    AdvertisementService activityService;
    /**
     * Created in field initializers, which run before the constructor body, so the callbacks exist
     * before any request is issued.
     */
    ResultCallback<List<PrivilegeMo>> privilegeCallback = new PrivilegeListCallback(this);
    ResultCallback<ActivityDetailMo> activityCallback = new ActivityDetailCallback(this);
    PayModel request;

    public UnionPayVerifyPresenter(Activity activity) {
        setActivity(activity);
        titleBar = new IconTextViewModel(VISIBLE, TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                GONE, null, TicketApplication.getResString(R.string.verify_union_account_title));

        // The pay model comes from the launching intent; the activity lookup below runs only
        // when currentSelected and cinema are present.
        request = PayIntent.modelFromIntent(activity.getIntent());
        // Prefills from a previous selection: the earlier pass flag and the stored card number in
        // grouped form.
        if (request.currentSelected != null) {
            hasPrivilege = request.currentSelected.pass;
            accountNumber.set(formatAccount(request.currentSelected.upAccount));
            if (accountNumber.get() != null) {
                accountLength.set(accountNumber.get().length());
            }
        }
        showVerifying();
        privilegeService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceConfig.class.getName());

        activityService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class
                .getName(), ActivityAdsServiceImpl.class.getName());
        // Activity detail is requested only when both the selection and the cinema are known;
        // otherwise activityName comes from the request in refreshActivity.
        if (request.currentSelected != null && request.cinema != null) {
            // This object's hash code tags the call so that onDestroy can cancel it.
            activityService.getActivityDetail(this.hashCode(), request.currentSelected.getActivityId(), request.cinema.getCinemaLinkId(), activityCallback);
        }

    }

    /**
     * Shows the passed state: result, retry, continue, confirm and skip are visible, and the
     * button reads continue.
     */
    void showVerifyPassed() {
        progressVisible.set(GONE);
        continueVisible.set(VISIBLE);
        retryVisible.set(VISIBLE);
        resultImage.set(R.drawable.ic_union_pay_success);
        confirmVisible.set(VISIBLE);
        if (request.currentSelected != null && request.currentSelected.getActivityInfo() != null) {
            resultMessage.set(TicketApplication.getStringWithArgs(R.string.verify_pass_msg, request.currentSelected.getActivityInfo().getTag()));
        }
        skipVisible.set(VISIBLE);
        // A freshly verified privilege takes precedence; otherwise the validate result stored in
        // the incoming selection is shown.
        if (privilege != null) {
            validateResult.set(privilege.getValidateResult());
        } else if (request != null && request.currentSelected != null) {
            validateResult.set(request.currentSelected.getValidateResult());
        }
        refreshActivity();
        buttonText.set(TicketBaseApplication.getResString(R.string.btn_text_continue));
    }

    /**
     * Shows the failed state: skip is hidden and the button invites verifying again;
     * validateResult and the activity text are left as they were.
     */
    void showVerifyFailed() {
        progressVisible.set(GONE);
        continueVisible.set(VISIBLE);
        retryVisible.set(VISIBLE);
        resultImage.set(R.drawable.ic_union_pay_not_pass);
        confirmVisible.set(VISIBLE);
        skipVisible.set(GONE);
        buttonText.set(TicketBaseApplication.getResString(R.string.btn_text_reverify));
        resultMessage.set(TicketApplication.getResString(R.string.verify_not_pass_msg));
    }

    /**
     * Hides every action and shows progress; called at start, on edits and from submit when there
     * is no privilege.
     */
    void showVerifying() {
        progressVisible.set(VISIBLE);
        continueVisible.set(GONE);
        retryVisible.set(GONE);
        confirmVisible.set(GONE);
        skipVisible.set(GONE);
        refreshActivity();
    }

    public String getTitle() {
        return TicketBaseApplication.getResString(R.string.verify_union_pay_activity_title);
    }

    /**
     * Fills the activity name and description, preferring fetched detail over the request's
     * activity info.
     */
    void refreshActivity() {
        if (activityDetail == null) {
            if (request != null && request.currentSelected != null && request.currentSelected.getActivityInfo() != null) {
                activityName.set(request.currentSelected.getActivityInfo().getActivityName());
            }
        } else {
            activityName.set(activityDetail.getActivityName());
            String content = activityDetail.getDescription();
            // The description falls back to the introduction; if both are null, descriptionHtml
            // keeps its previous value.
            if (content == null) {
                content = activityDetail.getIntroduction();
            }
            if (content != null) {
                descriptionHtml.set(Html.fromHtml(content));
            }
        }
    }

    // Groups the digits in blocks of four separated by a space
    String formatAccount(String account) {
        // A null account returns null. Example: "1234567890" adds spaces after indexes 3 and 7 and
        // gives "1234 5678 90". For "12345678" index 7 is the last character, so no trailing space
        // is added and the result is "1234 5678".
        String result = null;
        if (account != null) {
            account = stripSpaces(account);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < account.length(); i++) {
                sb.append(account.charAt(i));
                if ((i + 1) % 4 == 0 && i != account.length() - 1) {
                    sb.append(' ');
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Only removes space characters; null passes through as null.
     */
    String stripSpaces(String account) {
        return account == null ? null : account.replace(" ", "");
    }

    @SuppressWarnings("unused")
    public void verifyAccount() {
        // Requires at least 10 characters once spaces are removed; shorter or empty input only
        // shows a toast.
        if (!TextUtils.isEmpty(accountNumber.get()) && stripSpaces(accountNumber.get()).length() >= 10) {
            CheckPrivilegeRequest request = new CheckPrivilegeRequest();
            if (this.request != null) {
                if (this.request.cinema != null) {
                    request.cinemaLinkId = this.request.cinema.getCinemaLinkId();
                }
                if (this.request.schedule != null) {
                    request.scheduleId = this.request.schedule.getScheduleId();
                    request.scheduleKey = this.request.schedule.getScheduleKey();
                }
                if (this.request.seats != null) {
                    request.seatIds = this.request.seats.getSelectedSeatIds();
                }
                request.goodsParamsJson = this.request.goodsParamsJson;
                // privilege ids
                request.privilegeIds = new ArrayList<>(1);
                request.privilegeIds.add(this.request.currentSelected.getPrivilegeId());
            }
            // The card number is sent without spaces inside a small JSON context string.
            request.checkContextJson = "{\"bankCardNo\":\"" + stripSpaces(accountNumber.get()) + "\"}";
            privilegeService.checkPrivilege(hashCode(), request, privilegeCallback);
        } else {
            AppUtils.getInstance().showToastRes(R.string.notice_input_correct_account);
        }
    }

    @SuppressWarnings("unused")
    public void goNext() {
        // Finishes the activity with result code 0.
        Navigator.createWithCode(0).finish(activity);
    }

    @SuppressWarnings("unused")
    public void submit() {
        // With a privilege, the spaceless card number, the pass flag, the verified result and the
        // request position are returned to the caller through the finishing intent; without one,
        // the screen returns to the verifying state.
        if (hasPrivilege) {
            PrivilegeIntent intent = PrivilegeIntent.create().withCardNumber(stripSpaces(accountNumber.get()))
                    .withPass(hasPrivilege).withVerifiedResult(privilege).withPosition(request.position);
            Navigator.getInstance().setIntentProvider(intent).finish(activity);
        } else {
            showVerifying();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending service calls using the same hash code tag they were issued with, then
        // removes any loading dialog left by PrivilegeListCallback.
        if (privilegeService != null) {
            privilegeService.cancel(this.hashCode());
        }
        if (activityService != null) {
            activityService.cancel(this.hashCode());
        }
        CommonDialogs.getInstance().dismissLoading();
    }

    /**
     * Passed to the view as the text watcher for the card number field.
     */
    public TextWatcher accountWatcher = new CardNumberWatcher(this);
}
