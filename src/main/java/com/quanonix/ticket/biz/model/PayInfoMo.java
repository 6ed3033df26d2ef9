/*
 * Groups payment tools, member cards and privileges as lists, with a warning text and two flag
 * strings. Every field starts null, not empty.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class PayInfoMo implements Serializable {
    public List<PayToolMo> payTools;
    public List<MemberCardMo> cards;
    public String warningInfo;
    public List<PrivilegeMo> privileges;
    public String voucherFlag;
    public String refundFlag;
}
