/*
 * Shows the order confirmation step for a member card using MemberCardApplyPresenter2, built from
 * the saved state and launch intent. The presenter receives the layout's list view for payment
 * tools before it is bound, and it doubles as the activity delegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter2;
import com.quanonix.ticket.binding.MemberCardConfirmOrderBinding;

/**
 * 会员卡确认订单界面
 */
public class MemberCardConfirmOrderActivity extends TicketActivity<MemberCardConfirmOrderBinding> {
    private MemberCardApplyPresenter2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_confirm_order);
        super.onCreate(savedInstanceState);

        presenter = new MemberCardApplyPresenter2(this,savedInstanceState,getIntent());
        // The list view comes from the binding, so this call must follow setContentView. The
        // presenter gets the list view before setPresenter exposes it to the layout.
        presenter.setPayToolListView(binding.listView);
        binding.setPresenter(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
