/*
 * Settings screen whose taps are wired by ButterKnife @OnClick methods. Cache cleaning runs inline
 * and recursively, while update, feedback, password and URL open other screens or managers. Logout
 * goes through a confirmation prompt, and the actual logout happens in doLogout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.CopyableItemViewModel;
import com.quanonix.ticket.app.presenter.intent.VmRequestIntent;
import com.quanonix.ticket.app.presenter.membercard.ModifyPasswordPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.ActivitySettingBinding;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.io.File;

/**
 * Native settings page: push switch, hotline, about, cache, update check, feedback, change password,
 * server address and log out.
 */
public class SettingActivity extends TicketActivity<ActivitySettingBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate is called, and ButterKnife.bind runs last so
        // the click methods attach to views of this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        super.onCreate(savedInstanceState);
        binding.setHeaderTitle(getString(R.string.setting));
        binding.setPresenter(new CopyableItemViewModel(this));
        ButterKnife.bind(this);
    }

    @OnClick(R.id.as_clean_cache_layout)
    public void onCleanCacheClick() {
        // listFiles returns null if the cache directory cannot be listed; cleaned then stays true
        // and the success toast still shows.
        File[] files = getCacheDir().listFiles();
        boolean cleaned = true;
        if (files != null) {
            for (File file : files) {
                // The non-short-circuit &= lets every entry be tried even after a failure; the
                // toast appears only if all deletions succeeded.
                cleaned &= deleteCacheFile(file);
            }
        }
        if (cleaned) {
            AppUtils.getInstance().showToastRes(R.string.clean_success);
        }
    }

    /**
     * Deletes the children first, because File.delete fails on a non-empty directory. The
     * directory's own delete is still attempted when a child failed, and the result is then false.
     * A plain file has null children and is simply deleted.
     */
    private boolean deleteCacheFile(File file) {
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= deleteCacheFile(child);
            }
        }
        return file.delete() && ok;
    }

    @OnClick(R.id.as_update_layout)
    public void onUpdateClick() {
        // The loading dialog is sized from configPresenter before the check starts; the outcome is
        // handled by SettingUpdateCallback.
        UpdateManager.getInstance().showLoading(this, true, AppConstants.configPresenter.getLoadingWidth(), AppConstants.configPresenter.getLoadingHeight());
        UpdateManager.getInstance().checkUpdateWithCallback(this, null, new SettingUpdateCallback(this));
    }

    @OnClick(R.id.as_problem_layout)
    public void onClickProblem() {
        TicketFactory.getProblemFeedback().go(this);
    }

    @OnClick(R.id.layout_modify_pass)
    public void onModifyPassClick() {
        // The password page is told to use ModifyPasswordPresenter as its view model class.
        TicketFactory.getModifyPassword().params(VmRequestIntent.create().setVmClass(ModifyPasswordPresenter.class)).go(this);
    }

    @OnClick(R.id.btn_seturl)
    public void onSetUrlClick() {
        TicketFactory.getModifyURL().go(this);
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutClick() {
        // Nothing is logged out here; the user's choice goes to SettingDialogListener, which holds
        // this activity.
        CommonDialogs.getInstance().showPrompt(this, getString(R.string.logout_tip), getString(R.string.cancel),
                getString(R.string.ensure), new SettingDialogListener(this)).show();
    }

    /**
     * The loading dialog stays up until SettingLogoutCallback runs.
     */
    void doLogout() {
        CommonDialogs.getInstance().showLoading(this, null, false);
        // The logout result arrives asynchronously in SettingLogoutCallback.
        LoginManager.getInstance().logout(new SettingLogoutCallback(this));
    }
}
