/*
 * Shows the member card introduction page with MemberCardDetailPresenter2, which is created from
 * the saved state and the launch intent and serves as both view model and activity delegate. After
 * the view model is set, the binding also receives a layout resource id through setIndex.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter2;
import com.quanonix.ticket.binding.DiscoveryCardIntroBinding;

/**
 * 会员卡介绍页
 */
public class MemberCardIntroActivity extends TicketActivity<DiscoveryCardIntroBinding> {

    private MemberCardDetailPresenter2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.discovery_card_introduction);
        super.onCreate(savedInstanceState);

        presenter = new MemberCardDetailPresenter2(this, savedInstanceState, getIntent());
        binding.setViewModel(presenter);

        // The value is the resource id of general_simple_item_mvvm, handed to the layout as data
        // rather than inflated here.
        binding.setIndex(R.layout.general_simple_item_mvvm);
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
