/*
 * Parameters for a no-login SMS code send: a type, a mobile number with country code, and device
 * and risk data strings.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MsgCodeNewRequest  extends BaseRequest {
    public String type;
    public String mobile;
    public String mobileCountryCode;
    public String devicePrint;
    public String dataRiskParam;

    public String API_NAME = "ykse.security.sendSMSCode";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
