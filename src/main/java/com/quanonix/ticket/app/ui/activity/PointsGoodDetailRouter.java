/*
 * Router for the points good detail screen, which ActivityRouter opens by the class
 * getActivityClass returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * PointsGoodDetailActivity的路由类
 * 
 */
public final class PointsGoodDetailRouter extends ActivityRouter<PointsGoodDetailRouter> {


	@Override
	protected Class<PointsGoodDetailActivity> getActivityClass() {
		return PointsGoodDetailActivity.class;
	}



}
