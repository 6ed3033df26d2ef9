/*
 * Login result holding sid and tid with their expiry values, plus the account profile.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class LoginMo implements Serializable{

	public String sid;
	public int sidExpireIn;
	public String tid;
	public int tidExpireIn;
	public AccountMo account;

}
