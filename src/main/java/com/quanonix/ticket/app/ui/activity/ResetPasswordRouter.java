package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * ResetPasswordActivity的路由类
 * 
 */
public final class ResetPasswordRouter extends ActivityRouter<ResetPasswordRouter> {


	/**
	 * Tells ActivityRouter which activity this router opens, here ResetPasswordActivity.
	 */
	@Override
	protected Class<ResetPasswordActivity> getActivityClass() {
		return ResetPasswordActivity.class;
	}



}
