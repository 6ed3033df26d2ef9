/*
 * Requests an SMS code for an operation on a member card and needs login. Besides the card number
 * and mobile, it names the account, the operation type and the related order id.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class SendCardOperSMSCodeRequest extends BaseRequest {
    public String API_NAME = "ykse.card.sendCardOperSMSCode";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
    public String cinemaLinkId;
    public String cardNumber;
    public String cardMobile;

    public String accountId;

    /**
     * 操作类型
     */
    public String operType;

    /**
     * 交易单号
     */
    public String orderId;
}
