/*
 * Routes to FilmDetailActivity through ActivityRouter. When a shared view and a transition name
 * are both set, the launch uses a scene transition; otherwise it is a plain launch.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * FilmDetailActivity的路由类; with a shared view and its transition name the poster moves into
 * the detail page.
 */
public final class FilmDetailStarter extends ActivityRouter<FilmDetailStarter> {
	/**
	 * Shared element for the scene transition; it pairs with transitionName.
	 */
	private View transitionView;
	private String transitionName;

	@Override
	protected Class<FilmDetailActivity> getActivityClass() {
		return FilmDetailActivity.class;
	}

	/**
	 * Returns this so the setters chain with the router's own builder calls.
	 */
	public FilmDetailStarter transitionView(View view) {
		this.transitionView = view;
		return this;
	}

	public FilmDetailStarter transitionName(String name) {
		this.transitionName = name;
		return this;
	}

	@Override
	protected void realGoForResult(Activity activity, Intent intent, int requestCode) {
		// Both values are needed for the shared element; with either one null, the superclass
		// launch runs with no options bundle.
		if (transitionView != null && transitionName != null) {
			activity.startActivityForResult(intent, requestCode,
					ActivityOptions.makeSceneTransitionAnimation(activity, transitionView, transitionName).toBundle());
		} else {
			super.realGoForResult(activity, intent, requestCode);
		}
	}
}
