/*
 * Lists a member card's records with MemberCardRecordPresenter, built from the saved state and the
 * intent. The presenter is handed the layout's view switcher, and the binding gets the row layout
 * through its position variable. The presenter is both the view model and the ActivityDelegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardRecordPresenter;
import com.quanonix.ticket.binding.MemberCardRecordBinding;

/**
 * A member card's recharge and consumption records.
 */
public class MemberCardRecordActivity extends TicketActivity<MemberCardRecordBinding> {
    private MemberCardRecordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_record);
        super.onCreate(savedInstanceState);
        presenter = new MemberCardRecordPresenter(this, savedInstanceState, getIntent());
        presenter.setViewSwitcher(binding.viewSwitch);
        // Here position carries a layout resource id for the record row, not a list index.
        binding.setPosition(R.layout.listitem_member_card_record);
        binding.setViewModel(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
