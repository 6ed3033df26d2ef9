/*
 * Hosts a password change screen whose view model class comes from the launching intent. onCreate
 * reads a ServiceRequestConfig and creates its presenterClass by reflection. It then attaches the
 * presenter to this activity with the config's request, binds it to the layout and sets the title.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ServiceRequestConfig;
import com.quanonix.ticket.app.presenter.intent.VmRequestIntent;
import com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel;
import com.quanonix.ticket.binding.ModifyPasswordBinding;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends TicketActivity<ModifyPasswordBinding> {
    ChangePasswordViewModel presenter;

    @Override
    public ActivityDelegate getActivityDelegate() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        super.onCreate(savedInstanceState);
        ServiceRequestConfig config = VmRequestIntent.modelFromIntent(getIntent());
        Class<? extends ChangePasswordViewModel> clazz = config.presenterClass;
        try {
            // newInstance needs an accessible no-argument constructor. If it or any later step
            // throws, the stack trace is printed and the title is still set. presenter may then be
            // null or only partly set up, and getActivityDelegate returns it as it is.
            presenter = clazz.newInstance();
            presenter.setActivity(this);
            presenter.request = config.request;
            binding.setPresenter(presenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setTitle(TicketApplication.getResString(R.string.modify_pass));
    }

    public ChangePasswordViewModel getPresenter() {
        return presenter;
    }
}
