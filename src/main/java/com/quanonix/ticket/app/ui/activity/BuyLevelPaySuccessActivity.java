/*
 * Shows the screen after a member-level payment succeeds. onCreate reads the payment details from
 * the launching intent and builds a MemberCardViewModel from them plus a table of message strings
 * keyed by integer code. initViews then fills the product name, validity and amount views from
 * those details. Pressing back closes the screen with RESULT_OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.OrderPaymentIntent;
import com.quanonix.ticket.app.presenter.intent.TextModel;
import com.quanonix.ticket.app.presenter.membercard.MemberCardViewModel;
import com.quanonix.ticket.binding.BuyLevelPaySuccessBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

public class BuyLevelPaySuccessActivity extends TicketActivity<BuyLevelPaySuccessBinding> {
	MemberCardViewModel presenter;
	TextModel payInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// payInfo and presenter must exist before super.onCreate, because getActivityDelegate() hands the
		// presenter to the base class.
		payInfo = OrderPaymentIntent.parseIntent(getIntent());
		presenter = new MemberCardViewModel(payInfo, createErrorMessages());
		// The binding is assigned before super.onCreate, so it already exists when the base class
		// runs.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_level_pay_success);

		super.onCreate(savedInstanceState);

		// initViews runs before setPresenter, so the static texts are in place when the presenter
		// is bound.
		initViews();
		binding.setPresenter(presenter);
	}

	/**
	 * Fills the header, product name, validity and amount views and wires the back button.
	 */
	public void initViews() {
		binding.setHeaderTitle(getString(R.string.pay_success));
		binding.ablpsTvProductName.setText(payInfo.first);

		// Integer.parseInt throws NumberFormatException on non-numeric amount text, and the
		// exception is only printed. A validity text set on the line before is kept, but the
		// amount view stays unfilled.
		try {
			if (!StringUtils2.isEmpty(payInfo.fourth)) {
				// payInfo.fourth is a day count followed by the day unit string, for example "30"
				// plus R.string.day.
				binding.ablpsTvValidDate.setText(payInfo.fourth + TicketBaseApplication.getAppString(R.string.day));
			}
			if (!StringUtils2.isEmpty(payInfo.second)) {
				// payInfo.second holds cents: "1990" is parsed to 1990, converted by centsToYuan
				// and shown after the money symbol.
				binding.ablpsTvPaymentAmount.setText(TicketApplication.getAppString(R.string.money)
						+ StringUtils2.centsToYuan(Integer.parseInt(payInfo.second)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		binding.setBackClickListener(getClickListener());
	}

	@Override
	public View.OnClickListener getClickListener() {
		return new BuyLevelPaySuccessBackClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// Back counts as success for the caller, because the payment has already gone through when
		// this screen shows.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public ActivityDelegate getActivityDelegate() {
		return presenter;
	}

	/**
	 * These codes are handed to the MemberCardViewModel constructor. Codes 129 and 133 map to the
	 * same loading text. Keys 131 and 132 come after 134, and SparseArray.append falls back to a
	 * sorted insert for such keys, so lookup by key still works.
	 */
	public SparseArray<String> createErrorMessages() {
		SparseArray<String> messages = new SparseArray<String>();
		messages.append(129,
				TicketApplication.getAppString(R.string.confirm_order_loading));
		messages.append(130,
				TicketApplication.getAppString(R.string.get_buy_level_order_detail_fail));
		messages.append(133, TicketApplication.getAppString(R.string.confirm_order_loading));
		messages.append(134, TicketApplication.getAppString(R.string.refresh_account_extand_fail));
		messages.append(131, TicketApplication.getAppString(R.string.retry));
		messages.append(132, TicketApplication.getAppString(R.string.cancel));
		messages.append(135, TicketApplication.getAppString(R.string.iconf_wancheng));
		messages.append(136, TicketApplication.getAppString(R.string.iconf_shibai));
		messages.append(137, TicketApplication.getAppString(R.string.buy_level_pay_success));
		messages.append(138, TicketApplication.getAppString(R.string.buy_level_success));
		messages.append(139, TicketApplication.getAppString(R.string.buy_level_fail));
		return messages;
	}
}
