/*
 * Supplies FilmCommentActivity as the target class, so every launch this router builds opens that
 * screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * FilmCommentActivity的路由类
 */
public final class FilmCommentRouter extends ActivityRouter<FilmCommentRouter> {

	@Override
	protected Class<FilmCommentActivity> getActivityClass() {
		return FilmCommentActivity.class;
	}
}
