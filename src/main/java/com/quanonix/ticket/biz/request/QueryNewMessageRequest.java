/*
 * Carries paging and time-window parameters for a new-message query by account id, flagged as
 * needing login. pageNo starts at the int default 0, pageSize at 10, and both times at empty
 * strings rather than null.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class QueryNewMessageRequest extends BaseRequest {

	public String API_NAME = "ykse.comment.queryNewMessageByAccountId";
	public boolean NEED_LOGIN = true;
	public String VERSION = "1.0";
	
	/**
	 * 页码
	 */
	public int pageNo; 
	
	/**
	 * 页大小
	 */
	public int pageSize = 10;
	
	/**
	 *  起始时间
	 */
	public String startTime = "";
	
	/**
	 * 截至时间
	 */
	public String endTime = "";

}
