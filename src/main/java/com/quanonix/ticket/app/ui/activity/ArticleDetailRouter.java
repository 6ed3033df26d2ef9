/*
 * Routes to the article detail screen through an implicit intent. Each go method takes the intent
 * built by prepare, sets the action string and the default category, and hands it to realGo or
 * realGoForResult. The target therefore has to declare an intent filter with that action and
 * category, and getActivityClass names the same screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * ArticleDetailActivity的路由类
 * 
 */
public final class ArticleDetailRouter extends ActivityRouter<ArticleDetailRouter> {

	/**
	 * 打开ArticleDetailActivity
	 * 
	 * @param fromAct
	 *            context，跳转按发起的activity
	 */
	public void goToArticleDetail(Context fromAct) {
		Intent intent = prepare(fromAct);
		// The action string has to match the target's intent filter exactly, or nothing will
		// resolve the intent.
		intent.setAction("app.ui.activity.ARTICLE_DETAIL");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		realGo(fromAct, intent);
	}

	/**
	 * 带回调打开ArticleDetailActivity
	 * 
	 * @param fromAct
	 *            context，跳转按发起的activity
	 * @param requestCode
	 *            请求code
	 */
	public void goToArticleDetailForResult(Activity fromAct, int requestCode) {
		Intent intent = prepare(fromAct);
		intent.setAction("app.ui.activity.ARTICLE_DETAIL");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// Whatever requestCode goes in here is passed to the caller's result handler so it can
		// tell which request came back.
		realGoForResult(fromAct, intent, requestCode);
	}

	@Override
	protected Class<ArticleDetailActivity> getActivityClass() {
		return ArticleDetailActivity.class;
	}



}
