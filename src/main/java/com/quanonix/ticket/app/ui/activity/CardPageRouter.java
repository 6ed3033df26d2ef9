/*
 * Points this router at FilmCommentListActivity through getActivityClass; with no constructor
 * declared, Java's default public one is used.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * FilmCommentListActivity的路由类
 */
public final class CardPageRouter extends ActivityRouter<CardPageRouter> {

	@Override
	protected Class<FilmCommentListActivity> getActivityClass() {
		return FilmCommentListActivity.class;
	}
}
