/*
 * Shows a member card's details. A MemberCardDetailPresenter is built from the saved state and the
 * launching intent, bound as the view model and returned as the activity delegate. The binding is
 * unbound after the base class's destroy step.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter;
import com.quanonix.ticket.binding.MemberCardDetailBinding;

/**
 * 会员卡详情页
 */
public class MemberCardDetailActivity extends TicketActivity<MemberCardDetailBinding> {
    private MemberCardDetailPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_detail);
        super.onCreate(savedInstanceState);

        // Passing savedInstanceState lets the presenter see state saved before a recreation; it is
        // null on a first launch.
        presenter = new MemberCardDetailPresenter(this,savedInstanceState,getIntent());
        binding.setViewModel(presenter);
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
