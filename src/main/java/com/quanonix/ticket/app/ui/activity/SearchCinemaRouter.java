package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * SearchCinemaActivity的路由类
 * 
 */
public final class SearchCinemaRouter extends ActivityRouter<SearchCinemaRouter> {


	/**
	 * Tells ActivityRouter which activity this router opens, here SearchCinemaActivity.
	 */
	@Override
	protected Class<SearchCinemaActivity> getActivityClass() {
		return SearchCinemaActivity.class;
	}



}
