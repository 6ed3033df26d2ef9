/*
 * Wraps one AddFilmCommnetRequest created with each instance. The constructor copies the film id,
 * the float rating and the text into it, and getRequest returns that same object.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.AddFilmCommnetRequest;

public class AddFilmCommentMo {

	private AddFilmCommnetRequest request = new AddFilmCommnetRequest();
	
	
	public AddFilmCommentMo(String filmId,float rate,String content) {
		super();
		request.filmId=filmId;
		request.rate=rate;
		request.content=content;
		
	}
	
	public AddFilmCommnetRequest getRequest() {
		return request;
	}


}
