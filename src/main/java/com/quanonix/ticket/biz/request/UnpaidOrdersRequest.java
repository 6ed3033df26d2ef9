/*
 * Declares no parameters; it names the getUnpaidOrders call, its version and a true login flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UnpaidOrdersRequest extends BaseRequest {
	
	public String API_NAME = "ykse.order.getUnpaidOrders";
		
	//是否需要登录
	public boolean NEED_LOGIN = true;

	public String VERSION = "1.0";
	
	
}
