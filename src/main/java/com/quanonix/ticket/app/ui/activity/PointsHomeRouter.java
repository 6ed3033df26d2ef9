/*
 * Router for the points home screen, which ActivityRouter opens by the class that getActivityClass
 * returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * PointsHomeActivity的路由类
 * 
 */
public final class PointsHomeRouter extends ActivityRouter<PointsHomeRouter> {


	@Override
	protected Class<PointsHomeActivity> getActivityClass() {
		return PointsHomeActivity.class;
	}



}
