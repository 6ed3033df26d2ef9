/*
 * View model for the member card detail screen. It holds the card in an observable field, decides
 * whether unbinding is enabled, and starts card requests through MemberCardService. Each request
 * carries requestId and reports to UnbindCallback or MemberCardRefreshCallback, which call back
 * into showMessage, showError and the activity. Dialog clicks come back through small listener
 * classes that call checkCardPassword, submitPassword or reloadMemberCard. onDestroy cancels
 * pending requests and dismisses the dialogs it still holds.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.MemberCardSelectionBuilder;
import com.quanonix.ticket.app.presenter.intent.VmRequestIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.common.pay.CardDialogHelper;
import com.quanonix.ticket.common.pay.callback.PassInputListener;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

public class MemberCardDetailPresenter extends BaseViewModel {
    //会员卡对象
    public ObservableField<MemberCardVo> memberCard = new ObservableField<>();
    /**
     * Starts true; the constructor overwrites it from the feature flag and clears it for cards
     * whose charge flag is "N" or whose grade type is "T".
     */
    public ObservableBoolean unbindEnabled = new ObservableBoolean(true);
    // 请求id
    private int requestId = this.hashCode();
    // 会员卡服务
    private MemberCardService memberCardService;
    private DialogActionListener unbindDialogListener;
    private Dialog unbindDialog;
    private DialogActionListener retryDialogListener;
    private Dialog retryDialog;
    private PassInputListener passwordCallback;
    private Dialog payDialog;
    private ResultCallback<BaseMo> unbindCallback;
    private ResultCallback<MemberCardMo> refreshCallback;
    /**
     * Title bar model; it is only set when the card comes from the launching intent, so it stays
     * null after a restore from saved state.
     */
    public IconTextViewModel header;

    public MemberCardDetailPresenter(Activity activity, Bundle savedInstanceState,
                                     Intent intent) {
        super(activity);

        unbindEnabled.set(AppConstants.configPresenter.isFeatureEnabled());

        // Saved state takes priority over the intent, so a recreated screen shows the card it had
        // rather than reading the intent extra again.
        if(savedInstanceState != null) {
            MemberCardVo momo = (MemberCardVo) savedInstanceState.get("memberCard");
            if(momo != null && memberCard.get() == null) {
                memberCard.set(momo);
            }
            // Same rule as the intent branch: a card with charge flag "N" or grade type "T" gets
            // unbinding disabled, whatever the feature flag says.
            if(momo != null && ("N".equals(momo.getCanChargeFlg()) || "T".equals(momo.getGradeType()))) {
                unbindEnabled.set(false);
            }
        } else if(intent != null) {
            MemberCardVo selectedCard = (MemberCardVo)intent.getSerializableExtra("memberCard");
            if(selectedCard != null) {
                memberCard.set(selectedCard);
                header = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null,
                        selectedCard.getCardCinemaName() + "-" + selectedCard.getDecription());

                if("N".equals(memberCard.get().getCanChargeFlg()) || "T".equals(memberCard.get().getGradeType())) {
                    unbindEnabled.set(false);
                }
            }
        }

        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(),
                PayServiceConfig.class.getName());

        // The callbacks and listeners only store this presenter, but they must exist before any
        // dialog or request method runs.
        initCallbacks();
        initDialogs();
    }

    private void initCallbacks() {
        unbindCallback = new UnbindCallback(this);
        refreshCallback = new MemberCardRefreshCallback(this);
    }

    private void initDialogs() {
        // The unbind prompt's listener runs checkCardPassword, the retry listener runs
        // reloadMemberCard, and the password callback forwards typed passwords to submitPassword.
        unbindDialogListener = new CardPasswordDialogListener(this);
        retryDialogListener = new UnbindDialogListener(this);
        passwordCallback = new PasswordInputCallback(this);
    }

    /**
     * Sends the password typed in the card dialog through bindMemberCard with unbindCallback, so
     * its result is handled as an unbind outcome; it does nothing when no card is held.
     */
    public void submitPassword(String password) {
        if(memberCard.get() != null) {
            memberCardService.bindMemberCard(requestId, memberCard.get().getCardCinemaLinkId(), memberCard.get().getCardNumber(), password, unbindCallback);
        }
    }

    /**
     * Reached from the unbind prompt and expects memberCard to be set. With no stored password,
     * the card dialog is shown to collect one, and PasswordInputCallback then calls
     * submitPassword. With a stored password, the same bindMemberCard call is sent at once.
     */
    public void checkCardPassword() {
        if(AppUtils.getInstance().isEmpty3(memberCard.get().getPassword())) {
            showPayDialog(memberCard.get().getCardNumber());
        } else {
            memberCardService.bindMemberCard(requestId, memberCard.get().getCardCinemaLinkId(), memberCard.get().getCardNumber(), memberCard.get().getPassword(), unbindCallback);

        }

    }

    /**
     * Fetches the card again with its stored credentials. MemberCardRefreshCallback replaces
     * memberCard on a matching result, or shows the retry prompt.
     */
    public void reloadMemberCard() {
        if(memberCard.get() != null) {
            memberCardService.getMemberCard(requestId, memberCard.get().getCardCinemaLinkId(), memberCard.get().getCardNumber(), memberCard.get().getPassword(), refreshCallback);
        }
    }

    public void queryFreeCard() {
        if(memberCard.get() != null && activity != null) {
            TicketFactory.getMemberCardRecord()
                    .params(MemberCardSelectionBuilder.create().setMemberCard(memberCard.get()))
                    .go(activity);

        }
    }

    public void queryCardOrder() {
        if(memberCard.get() != null && activity != null) {
            TicketFactory.getMemberCardRecord()
                    .params(MemberCardSelectionBuilder.create().setMemberCard(memberCard.get()))
                    .go(activity);
        }
    }

    /**
     * Opens the password change screen with a request that carries the card number and cinema link
     * id and names MemberCardPasswordPresenter as its view model.
     */
    public void modifyCardPassword() {
        if(memberCard.get() != null && activity != null) {
            ModifyMemberCardPasswordRequest request = new ModifyMemberCardPasswordRequest();
            request.cardNumber = memberCard.get().getCardNumber();
            request.cinemaLinkId = memberCard.get().getCardCinemaLinkId();

            TicketFactory.getModifyPassword()
                    .params(VmRequestIntent.create().setVmClass(MemberCardPasswordPresenter.class).setRequest(request))
                    .go(activity);
        }
    }

    /**
     * The prompt is built once and reused; later calls only show it again.
     */
    public void showUnbindDialog() {
        if(unbindDialog == null && activity != null) {
            unbindDialog = CommonDialogs.getInstance().showPrompt(activity, TicketApplication.getResString(R.string.ensure_unbind),
                    TicketApplication.getResString(R.string.ensure), TicketApplication.getResString(R.string.cancel), unbindDialogListener);
        }
        unbindDialog.show();
    }

    /**
     * Launches the recharge screen with request code 106; onActivityResult reloads the card when
     * that code returns RESULT_OK.
     */
    public void requestPayPassword() {
        if(memberCard.get() != null && activity != null) {
            TicketFactory.getMemberCardRecharge()
                    .params(MemberCardIntentBuilder.create().setMemberCard(memberCard.get()))
                    .goForResult(activity, 106);
        }
    }

    public void showMessage(int resourceId) {
        if(activity != null) {
            CommonDialogs.getInstance().showLoading(activity, TicketApplication.getResString(resourceId), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are neither handled here nor passed to the base class.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == 106) {
                //reload member card when password changed
                reloadMemberCard();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Any loading dialog is dismissed first so it does not stay above the prompt. A blank or null
     * message falls back to the generic load failure text. A new prompt is built on every call and
     * replaces retryDialog.
     */
    public void showError(String message) {
        CommonDialogs.getInstance().dismissLoading();
        if(activity != null) {
            String msg = message;
            if(StringUtils2.isBlank(message)) {
                msg = TicketApplication.getResString(R.string.load_member_card_list_fail);
            }
            retryDialog = CommonDialogs.getInstance().showPrompt(activity, msg, TicketApplication.getResString(R.string.retry),
                    TicketApplication.getResString(R.string.cancel), retryDialogListener);
            retryDialog.show();
        }
    }

    /**
     * The password typed into this dialog reaches submitPassword through passwordCallback.
     */
    public void showPayDialog(String cardNo) {
        if(activity != null) {
            payDialog = CardDialogHelper.getInstance().showCardDialog(activity, cardNo, false, passwordCallback);
            payDialog.show();
        }
    }

    private void cancelRequest() {
        if(memberCardService != null) {
            memberCardService.cancel(requestId);
        }
    }

    @Override
    public void onDestroy() {
        // Pending requests tagged with requestId are cancelled, and each dialog still held is
        // dismissed, before the base class cleans up.
        CommonDialogs.getInstance().dismissLoading();

        cancelRequest();

        if(unbindDialog != null) {
            unbindDialog.dismiss();
        }

        if(payDialog != null) {
            payDialog.dismiss();
        }

        if(retryDialog != null) {
            retryDialog.dismiss();
        }

        super.onDestroy();
    }
}
