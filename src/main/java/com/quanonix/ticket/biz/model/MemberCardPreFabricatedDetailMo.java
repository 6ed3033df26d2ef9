/*
 * Adds a status int and fee string to MemberCardMo; its own cardCost hides the parent's field.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardPreFabricatedDetailMo extends MemberCardMo implements Serializable {

    /**
     * 状态:10: 待激活20:已激活30:已开卡40:带回收49:已失效50:已回收
     */
    public int status;

    public String membershipFee;

    public String cardCost;
}
