/*
 * Describes one privilege: its validation result, its activity, the tickets and goods it covers
 * with their costs, and its prices before and after use. Every field starts null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class PrivilegeMo implements Serializable {
    public String validateResult;
    /**
     * Starts null rather than as an empty array, so check it before reading its length.
     */
    public String[] activityMsg;
    public ActivitySimpleMo activityInfo;
    public String privilegeId;
    public String privilegeDescription;
    public String privilegeType;
    public List<TicketOrderMo> ticketInfos;
    public String ticketCost;
    public List<GoodMo> goodsInfos;
    public String goodsCost;
    public String singleTicketCost;
    public String privilegeTotalPrice;  // 使用此优惠后的总价
    public String originalTicketTotalPrice;  // 使用此优惠前的原始票价总价
    public String originalGoodsTotalPrice;  // 使用此优惠前的原始商品总价
    public List<PrivilegeTagSimpleMo> privilegeTags;
    public MemberCardMo cardInfo;
}
