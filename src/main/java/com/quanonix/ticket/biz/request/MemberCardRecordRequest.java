/*
 * Carries cinema, card number and a record type for a login-required listing of a card's records.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardRecordRequest extends BaseRequest {
    public String cinemaLinkId;
    public String cardNumber;
    public String recordType;

    public String API_NAME = "ykse.card.getCardRecords";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

}
