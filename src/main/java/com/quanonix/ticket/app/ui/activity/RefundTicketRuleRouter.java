/*
 * Router for the refund ticket rule screen, which ActivityRouter opens by the class that
 * getActivityClass returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * RefundTicketRuleActivity的路由类
 * 
 */
public final class RefundTicketRuleRouter extends ActivityRouter<RefundTicketRuleRouter> {


	@Override
	protected Class<RefundTicketRuleActivity> getActivityClass() {
		return RefundTicketRuleActivity.class;
	}



}
