/*
 * Shows the screen for binding an existing member card. It reuses MemberCardApplyPresenter with
 * the saved state and launch intent, changing only its title to the bind text. The presenter is
 * both view model and activity delegate, so behaviour shared with the apply screen lives there.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;
import com.quanonix.ticket.binding.MemberCardBindBinding;

/**
 * 绑定会员卡界面
 */
public class MemberCardBindActivity extends TicketActivity<MemberCardBindBinding> {
    public MemberCardApplyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_bind);
        super.onCreate(savedInstanceState);

        presenter = new MemberCardApplyPresenter(this,savedInstanceState,getIntent());
        // The title is set before setViewModel, so the value is in place when the binding first
        // reads the presenter.
        presenter.setTitle(R.string.bind_member_card_text);

        binding.setViewModel(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return this.presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
