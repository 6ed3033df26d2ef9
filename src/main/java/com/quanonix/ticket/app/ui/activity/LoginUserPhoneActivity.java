/*
 * Builds the phone-number login screen. The layout is inflated, the tip and hint texts are set
 * from string resources, and a PhoneLoginPresenter is attached, initialised and bound as the view
 * model. Unlike the user-name screen, it leaves the presenter's login mode untouched.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;
import com.quanonix.ticket.binding.LoginUserPhoneBinding;

public class LoginUserPhoneActivity extends TicketActivity<LoginUserPhoneBinding> {

    private PhoneLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already non-null when the base
        // class setup runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_phone);
        super.onCreate(savedInstanceState);

        this.initHeader();
        presenter = new PhoneLoginPresenter(this);
        presenter.attachView(this);
        presenter.initView();
        binding.setViewModel(presenter);
    }

    /**
     * Sets the tip and hint texts shown on the phone login screen.
     */
    public void initHeader() {
        binding.setTip(getResources().getString(R.string.login));
        binding.setHint(getResources().getString(R.string.go_register));
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        // Returns null if it is called before onCreate has created the presenter.
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
