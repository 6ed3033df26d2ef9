/*
 * Parameters for a login-required card application with payment: card and holder details, grade,
 * pay tool, amounts as text and a policy id.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardApplyPayRequest extends BaseRequest {
    public String cinemaLinkId;
    public String cardNumber;
    public String cardPassword;
    public String cardMobile;
    public String cardCost;
    public String gradeId;
    public String payToolId;
    public String balance;
    public String cardUserName;
    public String idCard;
    public String membershipFee;
    public String usePolicyId;
    /**
     * The only non-string field; as an Integer it stays null when unset rather than becoming 0.
     */
    public Integer consumeTimes;

    public String API_NAME = "ykse.card.applyCard";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
