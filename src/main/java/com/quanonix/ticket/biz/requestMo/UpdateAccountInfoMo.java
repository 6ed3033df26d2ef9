/*
 * Builds an UpdateAccountInfoRequest from profile values. The six-argument constructor copies
 * them, and the no-argument one leaves every request default untouched.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.UpdateAccountInfoRequest;

public class UpdateAccountInfoMo {
	 private UpdateAccountInfoRequest request = new UpdateAccountInfoRequest();
	
	/**
	 * Leaves the request's null and empty-string defaults untouched for callers that fill fields
	 * later.
	 */
	public UpdateAccountInfoMo () {
	}
	public UpdateAccountInfoMo (String nickname, String birthday, String gender,String email,
			String photoUrl,String favoriteFilmTypes) {

		request.nickname = nickname;
		request.birthday = birthday;
		request.gender = gender;
		request.email = email;
		// The photoUrl argument is stored as headImgName.
		request.headImgName = photoUrl;
		request.favoriteFilmTypes = favoriteFilmTypes;
		
	}
	public UpdateAccountInfoRequest getRequest() {
		return request;
	}
}
