/*
 * Hosts the share screen. After the base setup it inflates activity_weex through data binding,
 * creates a ShareViewModel and binds it. That view model is also returned as the activity
 * delegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.membercard.ShareViewModel;
import com.quanonix.ticket.binding.ActivityWeexBinding;

public class WeexActivity extends BaseActivityMVVM<ActivityWeexBinding> {

    ShareViewModel presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weex);
        // Because this comes after super.onCreate, getActivityDelegate returns null until this
        // line has run.
        presenter = new ShareViewModel(this);
        binding.setPresenter(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return getWeexPresenter();
    }

    public ShareViewModel getWeexPresenter() {
        return presenter;
    }
}
