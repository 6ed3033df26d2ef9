/*
 * Screen for verifying a UnionPay account. It creates the verify presenter, inflates the layout
 * through data binding and gives the presenter to the binding. The same presenter is returned as
 * the activity delegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.UnionPayVerifyPresenter;
import com.quanonix.ticket.binding.VerifyUnionPayAccountBinding;

public class VerifyUnionPayAccountActivity extends TicketActivity<VerifyUnionPayAccountBinding> {

    UnionPayVerifyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is created before super.onCreate so that getActivityDelegate already has a
        // presenter to return if the base setup asks for it.
        presenter = new UnionPayVerifyPresenter(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.verify_union_pay_account);
        binding.setPresenter(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return getVerifyPresenter();
    }

    /**
     * Returns the same object as getActivityDelegate, with its concrete presenter type.
     */
    public UnionPayVerifyPresenter getVerifyPresenter() {
        return presenter;
    }
}
