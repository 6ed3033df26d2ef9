/*
 * Supplies FilmCommentReplyActivity as the target class, so every launch this router builds opens
 * that screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * FilmCommentReplyActivity的路由类
 */
public final class FilmCommentReplyRouter extends ActivityRouter<FilmCommentReplyRouter> {

	@Override
	protected Class<FilmCommentReplyActivity> getActivityClass() {
		return FilmCommentReplyActivity.class;
	}
}
