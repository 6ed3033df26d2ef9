/*
 * Requests the schedule list for one cinema link id. It is marked as not needing login, and it
 * also declares a NEED_SESSION flag set to true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ScheduleListRequest extends BaseRequest {
	public String API_NAME = "ykse.schedule.getSchedules";
	public String VERSION = "1.0";
	public boolean NEED_LOGIN = false;
	public boolean NEED_SESSION = true;
	
	/**
	 * 影城接口编码
	 */
	public String cinemaLinkId;
}
