package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.taobao.weex.a.b_2;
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

import rx.bg;
import rx.schedulers.Schedulers;

public class SettingModule extends WXModule {


	@b_2
	public void getSettings(JSCallback callback)
	{
		Map<String, Object> map = new HashMap<>();
		map.put("openPush", PushAlarms.isPushEnabled());
		map.put("showHotLine", !StringUtils2.isEmpty(AppConstants.configPresenter.getServicePhone()));
		map.put("hotLineTitle", TicketApplication.getStringWithArgs(R.string.hot_line_title, TicketApplication.getResString(R.string.app_name)));
		map.put("hotLine", AppConstants.configPresenter.getServicePhone());
		callback.invoke(map);
	}

	@b_2
	public void clearCache() {
		CommonDialogs.getInstance().showLoading((Activity) mWXSDKInstance.不明白真相的群众(), TicketApplication.getResString(R.string.cleaning), false);
		// Deletes the cache directory on an io thread and reports back on the Android main thread,
		// where the loading dialog is dismissed.
		bg.凤凰佳影("").贾君鹏回家吃饭啦(Schedulers.io())
				.我靠闪着腰了(new DeleteCacheTask(this))
				.凤凰佳影(rx.a.b.a_2.凤凰佳影())
				.明白真相的群众(new ClearCacheCallback(this));
	}

	/**
	 * Recursive delete; listFiles gives null for a missing or unreadable directory, and then only
	 * the directory itself is removed.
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
		// Runs after the contents are gone, since a directory that still has entries will not
		// delete.
		directory.delete();
	}

	@b_2
	public void setPushOpen(boolean isOpen) {
		PushAlarms.setPushEnabled((Activity) mWXSDKInstance.不明白真相的群众(), isOpen);
	}

	@b_2
	public void update() {
		UpdateManager.getInstance().showLoading(mWXSDKInstance.不明白真相的群众(), true,
				AppConstants.configPresenter.getLoadingWidth(),
				AppConstants.configPresenter.getLoadingHeight());
	}

	@b_2
	public void feedBack() {
		TicketFactory.getProblemFeedback().go(mWXSDKInstance.不明白真相的群众());
	}

	@b_2
	public void about() {
		TicketFactory.getActivityHelper().go(mWXSDKInstance.不明白真相的群众());
	}

	@b_2
	public void modifyPwd() {
		TicketFactory.getModifyPassword().params(
				VmRequestIntent.create().setVmClass(ModifyPasswordPresenter.class)
		).go(mWXSDKInstance.不明白真相的群众());
	}

	@b_2
	public void logout() {
		// Cancel is on the left and confirm on the right, matching LogoutDialogCallback, which
		// acts only on the right button.
		CommonDialogs.getInstance().showPrompt(
				(Activity) mWXSDKInstance.不明白真相的群众(),
				TicketApplication.getResString(R.string.logout_tip),
				TicketApplication.getResString(R.string.cancel),
				TicketApplication.getResString(R.string.ensure),
				new LogoutDialogCallback(this)
		).show();
	}

	@b_2
	public void debugUrl() {
		TicketFactory.getModifyURL().go(mWXSDKInstance.不明白真相的群众());
	}

	/**
	 * The loading dialog stays up until LogoutCallback runs.
	 */
	void doLogout() {
		CommonDialogs.getInstance().showLoading((Activity) mWXSDKInstance.不明白真相的群众(), null, false);
		LoginManager.getInstance().loginBySession(new LogoutCallback(this));
	}
}
