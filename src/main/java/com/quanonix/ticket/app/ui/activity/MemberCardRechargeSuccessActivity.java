/*
 * Shows the outcome of a member card recharge through MemberCardRechargePresenter, which is built
 * from the saved state and the launching intent, sets up the title bar, and then serves as the
 * layout's view model and as the screen's ActivityDelegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardRechargePresenter;
import com.quanonix.ticket.binding.MemberCardRechargeSuccessBinding;

/**
 * The result of a member card recharge: the card order is queried and the card shown.
 */
public class MemberCardRechargeSuccessActivity extends TicketActivity<MemberCardRechargeSuccessBinding> {
    private MemberCardRechargePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so the field is already set when the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharge_success);
        super.onCreate(savedInstanceState);
        presenter = new MemberCardRechargePresenter(this, savedInstanceState, getIntent());
        presenter.initTitleBar();
        binding.setViewModel(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
