/*
 * Backs a Weex member card detail page. init reads the card from the launching intent and pushes
 * it to the script as a cardChanged event, refreshDetail reloads it from MemberCardService, and
 * the navigation methods open record, coupon, password and recharge pages for the same card.
 * Unbinding runs through a confirm prompt, an optional password dialog and a service call, each
 * step handled by a small callback class that holds this module. Service calls carry requestTag so
 * onActivityDestroy can cancel them along with any open dialogs.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.MemberCardSelectionBuilder;
import com.quanonix.ticket.app.presenter.intent.PageIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.VmRequestIntent;
import com.quanonix.ticket.app.presenter.membercard.MemberCardPasswordPresenter;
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
import com.quanonix.ticket.factory.TicketFactory;

import java.util.HashMap;
import java.util.Map;

public class CardDetailModule extends WXModule {
	/**
	 * Current card. It is null until init runs and is replaced by MemberCardCallback after each
	 * successful refresh, so the refresh and navigation methods check it for null.
	 */
	MemberCardVo memberCardVo;

	Dialog unbindDialog;
	Dialog failedDialog;
	Dialog inputPwdDialog;

	/**
	 * Identity hash of this module, used to tag each service call so onActivityDestroy can cancel
	 * them as a group.
	 */
	int requestTag = hashCode();

	MemberCardService service
			= (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), PayServiceConfig.class.getName());

	/**
	 * Callbacks are built once per module and reused for every request and dialog; each one only
	 * forwards back into this module.
	 */
	ResultCallback<BaseMo> unbindListener = new CardUnbindCallback(this);
	ResultCallback<MemberCardMo> memberCardListener = new MemberCardCallback(this);

	DialogActionListener unbindCallback = new UnbindDialogCallback(this);
	DialogActionListener failedCallback = new FailedDialogCallback(this);
	PassInputListener pwdCallback = new PasswordInputCallback(this);

	/**
	 * Shows a retry prompt, using the load_member_card_fail text when the server message is null
	 * or empty. Any earlier failure prompt is dismissed first, so repeated failures leave only one
	 * open. The left button, labelled retry, re-runs refreshDetail through FailedDialogCallback.
	 */
	void loadFailed(String message) {
		if (TextUtils.isEmpty(message)) {
			message = TicketApplication.getResString(R.string.load_member_card_fail);
		}

		if (failedDialog != null) {
			failedDialog.dismiss();
			failedDialog = null;
		}
		failedDialog = CommonDialogs.getInstance().showPrompt(
				(Activity) mWXSDKInstance.getContext(), message,
				TicketApplication.getResString(R.string.retry),
				TicketApplication.getResString(R.string.cancel),
				failedCallback
		);
	}

	void showLoading(int msg) {
		CommonDialogs.getInstance().showLoading((Activity) mWXSDKInstance.getContext(), TicketApplication.getResString(msg), false);
	}

	void cancelLoading() {
		CommonDialogs.getInstance().dismissLoading();
	}

	void toast(int msg) {
		AppUtils.getInstance().showToastRes(msg);
	}

	@Override
	public void onActivityDestroy() {
		super.onActivityDestroy();

		// Cancels pending calls tagged with requestTag, then dismisses each dialog still held so
		// none outlives the activity window.
		service.cancel(requestTag);

		if (unbindDialog != null) {
			unbindDialog.dismiss();
			unbindDialog = null;
		}

		if (failedDialog != null) {
			failedDialog.dismiss();
			failedDialog = null;
		}
		if (inputPwdDialog != null) {
			inputPwdDialog.dismiss();
			inputPwdDialog = null;
		}
	}

	/**
	 * Sends the card to the script. When memberCardVo is null the event still fires, with an empty
	 * map. The display fields are written onto the model object itself before it is sent.
	 */
	void notifyMemberChanged() {
		Map<String, Object> map = new HashMap<>();
		if (memberCardVo != null) {
			MemberCardMo mo = memberCardVo.getMo();
			mo.displayCardType = memberCardVo.getCardType();
			// Recharge shows only when payments are enabled, the charge flag is not "N" and the
			// grade type is not "T". For example, flag "Y" with grade "T" gives false.
			mo.displayRecharge = AppConstants.configPresenter.isPaymentEnabled()
					&& !"N".equals(memberCardVo.getCanChargeFlg())
					&& !"T".equals(memberCardVo.getGradeType());
			map.put("member", mo);
		}
		mWXSDKInstance.fireGlobalEventCallback("cardChanged", map);
	}

	@JSMethod
	public void refreshDetail() {
		// Reloads the card with the password held on the vo. MemberCardCallback shows loading,
		// then either replaces the vo or opens the retry prompt.
		if (memberCardVo != null) {
			service.getMemberCard(requestTag, memberCardVo.getCardCinemaLinkId(), memberCardVo.getCardNumber(), memberCardVo.getPassword(), memberCardListener);
		}
	}

	@JSMethod
	public void init() {
		// The card arrives as the serializable extra of the launching activity's intent, and
		// notifyMemberChanged renders it without a network call.
		memberCardVo = (MemberCardVo) PageIntentBuilder.fromIntent(((Activity)mWXSDKInstance.getContext()).getIntent()).extraSerializableObject;
		notifyMemberChanged();
	}

	@JSMethod
	public void gotoMemberCardRecord() {
		if (memberCardVo != null) {
			TicketFactory.getMemberCardRecord().params(MemberCardSelectionBuilder.create().setMemberCard(memberCardVo)).go(mWXSDKInstance.getContext());
		}
	}

	@JSMethod
	public void gotoCouponList() {
		if (memberCardVo != null) {
			TicketFactory.getWeex().params(
					PageIntentBuilder.create().setAsset("weex/card_coupon_list.js")
							.setTitle(TicketApplication.getResString(R.string.card_coupon))
							.setExtraSerializableObject(memberCardVo)
			).go(mWXSDKInstance.getContext());
		}
	}

	@JSMethod
	public void gotoChangeMemberCardPassword() {
		if (memberCardVo != null) {
			ModifyMemberCardPasswordRequest request = new ModifyMemberCardPasswordRequest();
			request.cardNumber = memberCardVo.getCardNumber();
			request.cinemaLinkId = memberCardVo.getCardCinemaLinkId();

			TicketFactory.getModifyPassword().params(
					VmRequestIntent.create().setVmClass(MemberCardPasswordPresenter.class).setRequest(request)
			).go(mWXSDKInstance.getContext());
		}
	}


	@JSMethod
	public void clickUnbind() {
		// The confirmation prompt is created on the first click and kept, so later clicks only
		// show it again. Its left button, labelled ensure, calls unbind().
		if (unbindDialog == null) {
			unbindDialog = CommonDialogs.getInstance().showPrompt(
					(Activity) mWXSDKInstance.getContext(),
					TicketApplication.getResString(R.string.ensure_unbind),
					TicketApplication.getResString(R.string.ensure),
					TicketApplication.getResString(R.string.cancel),
					unbindCallback
			);
		}
		unbindDialog.show();
	}

	@JSMethod
	public void gotoMemberCardRecharge() {
		if (memberCardVo != null) {
			TicketFactory.getMemberCardRecharge().params(
					MemberCardIntentBuilder.create().setMemberCard(memberCardVo)
			).goForResult((Activity) mWXSDKInstance.getContext(), 106);
		}
	}

	/**
	 * Uses the stored password when there is one. Otherwise it opens a fresh card password dialog
	 * whose PasswordInputCallback passes the typed password to unbind(String). The typed password
	 * is not saved on the vo, so a later unbind asks again.
	 */
	void unbind() {
		if (TextUtils.isEmpty(memberCardVo.getPassword())) {
			if (inputPwdDialog != null) {
				inputPwdDialog.dismiss();
				inputPwdDialog = null;
			}
			inputPwdDialog = CardDialogHelper.getInstance().showCardDialog((Activity) mWXSDKInstance.getContext(), memberCardVo.getCardNumber(), false, pwdCallback);
			inputPwdDialog.show();
		} else {
			unbind(memberCardVo.getPassword());
		}
	}

	void unbind(String password) {
		if (memberCardVo != null) {
			// Sends the request through bindMemberCard with this password. CardUnbindCallback
			// reports the outcome and closes the page on success.
			service.bindMemberCard(requestTag, memberCardVo.getCardCinemaLinkId(), memberCardVo.getCardNumber(), password, unbindListener);
		}
	}
}
