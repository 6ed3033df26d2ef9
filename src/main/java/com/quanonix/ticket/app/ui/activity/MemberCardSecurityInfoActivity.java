/*
 * Runs the identity check with IdentityVerifyPresenter: the presenter reads the launching intent
 * first, then becomes the layout's view model and the screen's ActivityDelegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter;
import com.quanonix.ticket.binding.MemberCardSecurityInfoBinding;

/**
 * Card login's identity check: name, ID card number and mobile of the card's holder.
 */
public class MemberCardSecurityInfoActivity extends TicketActivity<MemberCardSecurityInfoBinding> {
    private IdentityVerifyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_security_info);
        super.onCreate(savedInstanceState);
        presenter = new IdentityVerifyPresenter(this);
        // Intent data is loaded before setViewModel, so the layout binds to a presenter that
        // already holds it.
        presenter.loadIntentData(getIntent());
        binding.setViewModel(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
