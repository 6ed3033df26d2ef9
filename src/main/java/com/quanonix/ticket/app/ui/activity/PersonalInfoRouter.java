/*
 * Router for the personal info screen, which ActivityRouter opens by the class that
 * getActivityClass returns.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * PersonalInfoActivity的路由类
 * 
 */
public final class PersonalInfoRouter extends ActivityRouter<PersonalInfoRouter> {


	@Override
	protected Class<PersonalInfoActivity> getActivityClass() {
		return PersonalInfoActivity.class;
	}



}
