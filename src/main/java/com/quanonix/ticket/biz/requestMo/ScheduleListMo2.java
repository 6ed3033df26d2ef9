/*
 * Creates a ScheduleListRequest for a single cinema link id. getRequest returns that instance with
 * its flags left as declared.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ScheduleListRequest;

public class ScheduleListMo2 {
	private ScheduleListRequest request = new ScheduleListRequest();
	
	public ScheduleListMo2 (String cinemaLinkId){
		this.request.cinemaLinkId = cinemaLinkId;
	}
	
	public ScheduleListRequest getRequest() {
		return request;
	}
}
