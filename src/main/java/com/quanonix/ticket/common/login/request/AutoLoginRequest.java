/*
 * Request body for getting a sid from a stored tid; LoginServiceImpl may replace API_NAME with a
 * value from the caller before sending.
 */
package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class AutoLoginRequest extends BaseRequest {
	public String tid;
	public String devicePrint;
	public String deviceToken;
	
	public String API_NAME = "ykse.security.getSid";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
