/*
 * Builds the screen for logging in by user name. It inflates the layout, sets the header hint,
 * then creates a PhoneLoginPresenter switched to "NAME" mode and binds it as the view model. The
 * presenter also serves as the activity delegate, and the binding is released when the activity is
 * destroyed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;
import com.quanonix.ticket.binding.ActivityLoginUserNameBinding;

public class LoginUserNameActivity extends TicketActivity<ActivityLoginUserNameBinding> {
    private static final String TAG = LoginUserNameActivity.class.getSimpleName();
    private PhoneLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_name);
        super.onCreate(savedInstanceState);

        this.initHeader();
        presenter = new PhoneLoginPresenter(this);
        // The mode is set before attachView and initView, so it is already in place when they run.
        // The phone login screen shares this presenter and leaves the mode unset.
        presenter.loginMode.set("NAME");
        presenter.attachView(this);
        presenter.initView();
        binding.setViewModel(presenter);
    }

    /**
     * Only sets the hint text on the binding.
     */
    public void initHeader() {
        binding.setHint(getResources().getString(R.string.title_login_user_name));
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
