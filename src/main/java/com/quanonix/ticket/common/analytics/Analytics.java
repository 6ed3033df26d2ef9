/*
 * Lazily created singleton that passes page resume and pause events to MobclickAgent and ignores
 * null contexts.
 */
package com.quanonix.ticket.common.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计应用使用情况（页面 onResume/onPause 上报）。
 *
 */
public class Analytics {

	private static Analytics instance;

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public synchronized static Analytics getInstance() {
		if (instance == null)
			instance = new Analytics();
		return instance;
	}

	private Analytics() {
	}

	public void onResume(Context context) {
		if (context != null)
			MobclickAgent.onResume(context);
	}

	public void onPause(Context context) {
		if (context != null)
			MobclickAgent.onPause(context);
	}

}
