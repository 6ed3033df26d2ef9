/*
 * Router for the problem commit success screen, which ActivityRouter opens by the class that
 * getActivityClass returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * ProblemCommitSuccessActivity的路由类
 * 
 */
public final class ProblemCommitSuccessRouter extends ActivityRouter<ProblemCommitSuccessRouter> {


	@Override
	protected Class<ProblemCommitSuccessActivity> getActivityClass() {
		return ProblemCommitSuccessActivity.class;
	}



}
