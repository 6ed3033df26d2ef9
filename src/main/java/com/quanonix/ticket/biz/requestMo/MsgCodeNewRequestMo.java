/*
 * Builds a new-style SMS code request from phone number, type and country code. Risk and device
 * data are optional and are added through setDeviceInfo.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MsgCodeNewRequest;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils2;
import com.quanonix.ticket.common.util.JsonUtil;

public class MsgCodeNewRequestMo {

    private MsgCodeNewRequest request = new MsgCodeNewRequest();

    public MsgCodeNewRequestMo(String phoneNo, String type, String mobileCountryCode) {
        request.mobile = phoneNo;
        request.type = type;
        request.mobileCountryCode = mobileCountryCode;
    }

    /**
     * Must be called before the request is sent if risk data is wanted. It serializes the wrapped
     * device info to JSON and takes the device print from the application instance.
     */
    public void setDeviceInfo(String diviceInfo) {
        DataRiskMo dataRiskMo = new DataRiskMo(diviceInfo);
        request.dataRiskParam = JsonUtil.toJson(dataRiskMo);
        request.devicePrint = AppUtils2.getDeviceId(TicketBaseApplication.getInstance());
    }

    public MsgCodeNewRequest getRequest() {
        return request;
    }
}
