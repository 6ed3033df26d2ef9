/*
 * Shows the member card application screen. A MemberCardApplyPresenter, built from the saved state
 * and the launching intent, is bound as the view model under the apply title and also acts as the
 * activity delegate. The card binding screen uses the same presenter with another title.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;
import com.quanonix.ticket.binding.MemberCardApplyBinding;

/**
 * 会员卡申请界面
 */
public class MemberCardApplyActivity extends TicketActivity<MemberCardApplyBinding> {
    public MemberCardApplyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_apply);
        super.onCreate(savedInstanceState);

        presenter = new MemberCardApplyPresenter(this,savedInstanceState,getIntent());
        presenter.setTitle(R.string.apply_title_name);
        binding.setViewModel(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return this.presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after the base teardown drops the listeners the binding registered on its
        // variables.
        binding.unbind();
    }
}
