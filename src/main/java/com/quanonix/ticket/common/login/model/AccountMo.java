/*
 * Serializable account profile in which most strings default to empty and birthday defaults to -1.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class AccountMo extends BaseMo implements Serializable {	
	public String  accountId = "";
	public String  mobile = "";
	
	public String  email = "";
	public String nickname = "";
	public String favoriteFilmTypes = "";
	public String gender = "";
	
	public long 	birthday = -1l;
	/**
	 * Unlike most of the other strings this one has no default, so it stays null until it is set.
	 */
	public String headImgUrl ;
	public String mobileCountryCode = "";
	public boolean mobileBinded ;
	
	public String cityName = "";
	public String stateOfLife = "";
	public String vocation = "";
	public String hobby = "";
}
