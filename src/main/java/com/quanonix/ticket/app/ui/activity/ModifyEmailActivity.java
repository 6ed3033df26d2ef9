/*
 * Edits the account email. The field is prefilled from an AccountVo passed as the accountVo extra,
 * and the header's alternate click goes to a ModifyEmailClickListener holding this activity.
 * submitEmail validates the trimmed text and sends an account update carrying only the email
 * through AccountService, tagged with this activity's hashCode, with the reply going to
 * ModifyEmailResultCallback. returnEmailResult sends the entered email back to the caller and
 * closes the screen. onDestroy hides the loading dialog and cancels requests under the same tag.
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
import com.quanonix.ticket.binding.ModifyEmailBinding;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoMo;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * 邮箱修改
 */
public class ModifyEmailActivity extends TicketActivity<ModifyEmailBinding> {

    private AccountService accountService;

    private AccountVo accountVo;

    private String email = "";

    /**
     * Created during construction, before onCreate, so it is ready when initViews installs it.
     */
    private View.OnClickListener submitClickListener = new ModifyEmailClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_email);
        super.onCreate(savedInstanceState);
        // The service is resolved by its interface and implementation class names.
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
        Bundle bundle = getIntent().getExtras();
        // With no extras, accountVo stays null and the field is not prefilled.
        if (bundle != null) {
            accountVo = (AccountVo) bundle.getSerializable("accountVo");
        }

        initViews();
    }

    private void initViews() {
        binding.setTitle(getString(R.string.email));
        binding.setSubtitle(getString(R.string.ensure));
        binding.setAltClickListener(submitClickListener);
        if (!AppUtils.getInstance().isEmpty3(accountVo)) {
            email = accountVo.getEmail();
            binding.editEmail.setText(email);
        }
    }

    final void submitEmail() {
        if (validateEmail()) {
            String email = binding.editEmail.getText().toString().trim();
            // Only the fourth argument, the email, is set; every other account field is passed as
            // null.
            UpdateAccountInfoMo request = new UpdateAccountInfoMo(null, null, null, email, null, null);
            // hashCode() tags the request so that onDestroy can cancel it with the same value.
            accountService.submitAccountForm(hashCode(), request, new ModifyEmailResultCallback(this));
        }
    }

    final void returnEmailResult() {
        Intent data = new Intent();
        // The trimmed text is read again from the field, so the caller receives what is on screen
        // when this runs, under the key email.
        data.putExtra("email", binding.editEmail.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }


    private boolean validateEmail() {
        boolean valid = true;

        String email = binding.editEmail.getText().toString().trim();

        if (!AppUtils.getInstance().isEmail(email)) {
            valid = false;
            AppUtils.getInstance().showToast(getString(R.string.illegal_email));
        }

        return valid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonDialogs.getInstance().dismissLoading();
        accountService.cancel(hashCode());
    }
}
