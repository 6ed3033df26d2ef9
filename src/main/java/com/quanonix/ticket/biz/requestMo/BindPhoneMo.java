/*
 * Fills a BindPhoneRequest from a phone number, a verification code and a country code. The
 * request field is public and is also returned by getRequest, so both expose the same object.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.BindPhoneRequest;

public class BindPhoneMo {

	public BindPhoneRequest request = new BindPhoneRequest();
	
	public BindPhoneMo(String bindPhone,String validateCode,String mobileCountryCode) {
		super();
		this.request.mobile=bindPhone;
		this.request.code=validateCode;
		this.request.mobileCountryCode=mobileCountryCode;
	}
	
	public BindPhoneRequest getRequest() {
		return request;
	}

}
