/*
 * Releases a seat lock, naming the cinema by its link id and the lock by its lock order id; login
 * is required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UnLockSeatsRequest extends BaseRequest {
	
	public String API_NAME = "ykse.seat.unlockSeats";
	
	//是否需要登录
	public boolean NEED_LOGIN = true;
	
	public String VERSION = "1.0";
	
	/** 
	 * 影院接口编码
	 */
	public String cinemaLinkId;
	
	/**
	 * 锁座单号
	 */
	public String lockOrderId;

}
