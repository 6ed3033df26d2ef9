/*
 * Router for the problem feedback screen, which ActivityRouter opens by the class that
 * getActivityClass returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * ProblemFeedbackActivity的路由类
 * 
 */
public final class ProblemFeedbackRouter extends ActivityRouter<ProblemFeedbackRouter> {


	@Override
	protected Class<ProblemFeedbackActivity> getActivityClass() {
		return ProblemFeedbackActivity.class;
	}



}
