/*
 * Holds one card order, nesting the card's MemberCardMo; consumeTimes is an Integer, so it can be
 * null and unboxing it would throw.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GetCardOrderMo extends BaseMo implements Serializable {

    public String cardOrderId;
    public String amount;
    public String orderType;
    public String orderStatus;
    public String cardNumber;
    public MemberCardMo cardDetail;
    public String description;
    public String gmtCreate;
    public String points;
    public String tipMessage;
    public Integer consumeTimes;
}
