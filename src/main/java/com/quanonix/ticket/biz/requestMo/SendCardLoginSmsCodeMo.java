/*
 * Fills a SendCardLoginSMSCodeRequest with the card number, card mobile and cinema link id, and
 * attaches the risk-check session as JSON.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.common.util.JsonUtil;

public class SendCardLoginSmsCodeMo {
    private SendCardLoginSMSCodeRequest request = new SendCardLoginSMSCodeRequest();
    /**
     * cardMobile comes before cardNumber here; since both are strings, swapped arguments would
     * compile.
     */
    public SendCardLoginSmsCodeMo(String cardMobile, String cardNumber, String cinemaLinkId, String afsSessionId) {
        this.request.cardNumber = cardNumber;
        this.request.cardMobile = cardMobile;
        this.request.cinemaLinkId = cinemaLinkId;
        // The risk parameter is a JSON string built from a DataRiskMo that carries the given
        // session id and its fixed type.
        this.request.dataRiskParam = JsonUtil.toJson(new DataRiskMo(afsSessionId));
    }
    public SendCardLoginSMSCodeRequest getRequest() {
        return request;
    }
}
