/*
 * Login request body in which principal/account and credential/password are paired fields; the
 * setters keep each pair equal, and LoginServiceImpl fills in the device fields.
 */
package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.JsonUtil;

public class LoginRequest extends BaseRequest {
	
	public String principal;
	public String credential;
	
	public String account;
	public String password;
	public String captcha;
	
	public String devicePrint;
	public String deviceToken;
	public String type;
	
	public String cinemaLinkId;
	public String idCard;
	public String cardUserName;
	
	public String mobile;
	public String mobileCountryCode;
	
	public String dataRiskParam;
	
	
	/**
	 * Sets both fields to the same value; assigning account or principal directly leaves the other
	 * one unchanged.
	 */
	public void setPrincipal(String account) {
        this.account = account;
        this.principal = account;
    }

    public void setCredential(String password) {
        this.password = password;
        this.credential = password;
    }
    
    /**
     * A null argument leaves dataRiskParam at its current value instead of clearing it.
     */
    public void setDataRiskParam(Object obj) {
        if (obj != null) {
            this.dataRiskParam = JsonUtil.toJson(obj);
        }
    }

    public String API_NAME = "ykse.security.login"; 
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
