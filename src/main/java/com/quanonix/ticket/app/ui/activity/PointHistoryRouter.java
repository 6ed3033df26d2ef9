/*
 * Router for the point history screen, which ActivityRouter opens by the class that
 * getActivityClass returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * PointHistoryActivity的路由类
 * 
 */
public final class PointHistoryRouter extends ActivityRouter<PointHistoryRouter> {


	@Override
	protected Class<PointHistoryActivity> getActivityClass() {
		return PointHistoryActivity.class;
	}



}
