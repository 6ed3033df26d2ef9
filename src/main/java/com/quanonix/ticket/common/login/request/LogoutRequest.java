/*
 * Logout request body; unlike the two login requests it sets NEED_LOGIN to true, and
 * LoginServiceImpl may replace API_NAME.
 */
package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class LogoutRequest extends BaseRequest {
	
	public String tid;
	
	public String devicePrint;
	public String deviceToken;
	
	public String API_NAME = "ykse.security.logout";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
