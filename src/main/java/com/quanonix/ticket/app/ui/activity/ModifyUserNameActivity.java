/*
 * Edits the account nickname. onCreate resolves AccountService, reads an optional AccountVo extra,
 * creates the response callback and then prefills the name field. The header's right click goes to
 * a ModifyUserNameClickListener. submitUserName checks the trimmed name, sends an account update
 * holding only the nickname tagged with this activity's hashCode, and passes the reply to the
 * callback. returnUserNameResult sends the name back as the userName extra and finishes; onDestroy
 * hides the loading dialog and cancels requests with the same tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.ModifyUsernameBinding;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * 用户名修改
 */
public class ModifyUserNameActivity extends TicketActivity<ModifyUsernameBinding> {

    private AccountService accountService;

    private ResultCallback<BaseMo> requestCallback;

    private AccountVo accountVo;

    private String nickname = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_username);
        super.onCreate(savedInstanceState);
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountVo = (AccountVo) bundle.getSerializable("accountVo");
        }

        // The callback is created here because submitUserName passes requestCallback as it is.
        initRequestCallback();
        initViews();
    }

    private void initRequestCallback() {
        requestCallback = new ModifyUserNameCallback(this);
    }

    private void initViews() {
        binding.setLeftText(getString(R.string.user_name));
        binding.setRightText(getString(R.string.ensure));
        binding.setRightClickListener(submitClickListener);
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            nickname = accountVo.getNickname();
            binding.userName.setText(nickname);
        }
    }

    /**
     * Initialized at construction time, though declared after the methods that use it, so
     * initViews receives a non-null listener.
     */
    private View.OnClickListener submitClickListener = new ModifyUserNameClickListener(this);


    final void submitUserName() {
        if (validateUserName()) {
            String nickname = binding.userName.getText().toString().trim();
            // The nickname is the first constructor argument, and the other five arguments are
            // null.
            UpdateAccountInfoMo request = new UpdateAccountInfoMo(nickname, null, null, null, null, null);
            accountService.submitAccountForm(hashCode(), request, requestCallback);
        }
    }

    final void returnUserNameResult() {
        Intent data = new Intent();
        data.putExtra("userName", binding.userName.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }


    /**
     * Checks run in order and stop at the first failure, so only one toast shows. After trimming,
     * a name must be 1 to 8 chars long and pass isLetterOrChinese. For example, "  Tom  " trims to
     * 3 chars and goes on to the character check, while a 9-char name is rejected as too long.
     */
    private boolean validateUserName() {
        boolean valid = true;

        String nickname = binding.userName.getText().toString().trim();

        if (nickname.length() < 1) {
            valid = false;
            AppUtils.getInstance().showToast(getString(R.string.user_name_length_insufficient));
        } else if (nickname.length() > 8) {
            valid = false;
            AppUtils.getInstance().showToast(getString(R.string.user_name_length_over));
        } else if (!AppUtils.getInstance().isLetterOrChinese(nickname)) {
            valid = false;
            AppUtils.getInstance().showToast(getString(R.string.illegal_user_name));
        }

        return valid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed and requests tagged with the same hashCode() used in
        // submitUserName are cancelled.
        CommonDialogs.getInstance().dismissLoading();
        accountService.cancel(hashCode());
    }
}
