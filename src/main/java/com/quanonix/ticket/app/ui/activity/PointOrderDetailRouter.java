/*
 * Router for the point order detail screen, which ActivityRouter opens by the class
 * getActivityClass returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * PointOrderDetailActivity的路由类
 * 
 */
public final class PointOrderDetailRouter extends ActivityRouter<PointOrderDetailRouter> {


	@Override
	protected Class<PointOrderDetailActivity> getActivityClass() {
		return PointOrderDetailActivity.class;
	}



}
