/*
 * Hosts the about screen. It inflates the layout with data binding, then creates an AboutPresenter
 * and hands it to both the binding and the base class as the activity delegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.AboutPresenter;
import com.quanonix.ticket.binding.ActivityAboutBinding;

public class AboutActivity extends TicketActivity<ActivityAboutBinding> {

    AboutPresenter presenter;

    @Override
    public ActivityDelegate getActivityDelegate() {
        // Returns null until onCreate has created the presenter.
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        presenter = new AboutPresenter(this);
        binding.setPresenter(presenter);
    }

    public AboutPresenter getPresenter() {
        return presenter;
    }

}
