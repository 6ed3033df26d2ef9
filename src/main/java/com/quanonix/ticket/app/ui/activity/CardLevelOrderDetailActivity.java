/*
 * Shows the detail of one card-level order. onCreate takes the order id from the intent and gives
 * it, with the countdown view, to a CardLevelOrderPresenter before super.onCreate. It then binds
 * that presenter as the view model and sets the header title. onDestroy unbinds the data binding
 * after the base class has torn down.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.OrderIdBuilder;
import com.quanonix.ticket.app.presenter.intent.OrderIdData;
import com.quanonix.ticket.app.presenter.membercard.CardLevelOrderPresenter;
import com.quanonix.ticket.binding.CardLevelOrderDetailBinding;

public class CardLevelOrderDetailActivity extends TicketActivity<CardLevelOrderDetailBinding> {
	CardLevelOrderPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		presenter = new CardLevelOrderPresenter(this);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_card_level_order_detail);

		OrderIdData data = OrderIdBuilder.dataFromIntent(getIntent());
		presenter.setOrderId(data.orderId);
		// The presenter receives the countdown view directly, not through data binding.
		presenter.setTimerView(binding.countdownView);
		super.onCreate(savedInstanceState);

		binding.setViewModel(presenter);
		setupHeader();
	}

	public void setupHeader() {
		binding.setHeaderTitle(getString(R.string.order_detail));
	}

	@Override
	public ActivityDelegate getActivityDelegate() {
		return presenter;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding releases the binding's hold on the presenter and its views once the screen is
		// destroyed.
		binding.unbind();
	}
}
