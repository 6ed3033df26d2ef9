/*
 * Weex module behind the settings page. getSettings returns push and hotline data to a script
 * callback, and clearCache deletes the cache directory off the main thread. The other methods
 * toggle push, check for updates, or open the feedback, about, password and URL pages. Logout goes
 * through a confirm prompt whose right button calls doLogout.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.PushAlarms;
import com.quanonix.ticket.app.presenter.intent.VmRequestIntent;
import com.quanonix.ticket.app.presenter.membercard.ModifyPasswordPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SettingModule extends WXModule {


	@JSMethod
	public void getSettings(JSCallback callback)
	{
		Map<String, Object> map = new HashMap<>();
		map.put("openPush", PushAlarms.isPushEnabled());
		// The hotline is shown only when the service phone is non-empty, but hotLine is sent
		// either way.
		map.put("showHotLine", !StringUtils2.isEmpty(AppConstants.configPresenter.getServicePhone()));
		map.put("hotLineTitle", TicketApplication.getStringWithArgs(R.string.hot_line_title, TicketApplication.getResString(R.string.app_name)));
		map.put("hotLine", AppConstants.configPresenter.getServicePhone());
		callback.invoke(map);
	}

	@JSMethod
	public void clearCache() {
		CommonDialogs.getInstance().showLoading((Activity) mWXSDKInstance.getContext(), TicketApplication.getResString(R.string.cleaning), false);
		// The loading dialog opens on the calling thread first. The deletion in DeleteCacheTask
		// runs on an io thread, and ClearCacheCallback dismisses the dialog back on the main
		// thread.
		Observable.just("").subscribeOn(Schedulers.io())
				.map(new DeleteCacheTask(this))
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new ClearCacheCallback(this));
	}

	/**
	 * Depth-first delete: files are removed, subdirectories are recursed into, and then the
	 * directory itself is deleted, so the top-level cache directory goes as well. listFiles
	 * returns null for a non-directory or an I/O error, and then only the delete of the path
	 * itself is tried.
	 */
	final void deleteFilesByDirectory(File directory) {
		File[] files = directory.listFiles();
		if (files != null) {
			for (File item : files) {
				if (item.isDirectory()) {
					deleteFilesByDirectory(item);
				} else {
					item.delete();
				}
			}
		}
		directory.delete();
	}

	@JSMethod
	public void setPushOpen(boolean isOpen) {
		PushAlarms.setPushEnabled((Activity) mWXSDKInstance.getContext(), isOpen);
	}

	@JSMethod
	public void update() {
		UpdateManager.getInstance().showLoading(mWXSDKInstance.getContext(), true,
				AppConstants.configPresenter.getLoadingWidth(),
				AppConstants.configPresenter.getLoadingHeight());
	}

	@JSMethod
	public void feedBack() {
		TicketFactory.getProblemFeedback().go(mWXSDKInstance.getContext());
	}

	@JSMethod
	public void about() {
		TicketFactory.getActivityHelper().go(mWXSDKInstance.getContext());
	}

	@JSMethod
	public void modifyPwd() {
		TicketFactory.getModifyPassword().params(
				VmRequestIntent.create().setVmClass(ModifyPasswordPresenter.class)
		).go(mWXSDKInstance.getContext());
	}

	@JSMethod
	public void logout() {
		// The labels are cancel then ensure, and LogoutDialogCallback acts only on the right
		// (ensure) button.
		CommonDialogs.getInstance().showPrompt(
				(Activity) mWXSDKInstance.getContext(),
				TicketApplication.getResString(R.string.logout_tip),
				TicketApplication.getResString(R.string.cancel),
				TicketApplication.getResString(R.string.ensure),
				new LogoutDialogCallback(this)
		).show();
	}

	@JSMethod
	public void debugUrl() {
		TicketFactory.getModifyURL().go(mWXSDKInstance.getContext());
	}

	void doLogout() {
		// Shows a loading dialog with no text, then hands off to LoginManager.logout with a
		// LogoutCallback bound to this module.
		CommonDialogs.getInstance().showLoading((Activity) mWXSDKInstance.getContext(), null, false);
		LoginManager.getInstance().logout(new LogoutCallback(this));
	}
}
