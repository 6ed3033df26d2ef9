/*
 * Router for the points order status screen, which ActivityRouter opens by the class that
 * getActivityClass returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * PointsOrderStatusActivity的路由类
 * 
 */
public final class PointsOrderStatusRouter extends ActivityRouter<PointsOrderStatusRouter> {


	@Override
	protected Class<PointsOrderStatusActivity> getActivityClass() {
		return PointsOrderStatusActivity.class;
	}



}
