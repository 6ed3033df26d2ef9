/*
 * Declares no parameters of its own; it names the getToCommentFilms call, its version and a true
 * login flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * 待评论影片列表查询
 * 
 * 1.需要登录
 *
 */
public class ToCommentFilmsRequest extends BaseRequest {
	
	
	public String API_NAME = "ykse.comment.getToCommentFilms";
	public String VERSION = "1.0";
	public boolean NEED_LOGIN = true;

}
