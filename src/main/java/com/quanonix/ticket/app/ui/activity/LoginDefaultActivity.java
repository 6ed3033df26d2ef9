package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;
import com.quanonix.ticket.binding.ActivityLoginDefaultBinding;

/**
 * The default login page (LoginManager.ACTION_LOGIN): SMS code, phone and password or member card,
 * with links to register, reset the password and log in by user name. A user-name login that
 * ends logged in closes this page with RESULT_OK too.
 */
public class LoginDefaultActivity extends TicketActivity<ActivityLoginDefaultBinding> {

    /**
     * Request code for the user-name login page.
     */
    private static final int REQUEST_LOGGED_IN = 1;

    private PhoneLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, and the presenter only after it. setTitle and
        // attachView need the binding to exist.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_default);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.login));
        presenter = new PhoneLoginPresenter(this);
        presenter.attachView(this);
        presenter.initView();
        binding.setViewModel(presenter);
        // The user-name login opens with a result so that a successful login there can close this
        // page too.
        binding.nameLoginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(LoginDefaultActivity.this, LoginUserNameActivity.class), REQUEST_LOGGED_IN);
            }
        });
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }

    /**
     * super.onDestroy runs first, and only then is the binding unbound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
