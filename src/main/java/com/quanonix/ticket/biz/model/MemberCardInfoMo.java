/*
 * Holds usable cinemas, purchase texts and card logos, as a List here but an array in
 * MemberCardMo.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class MemberCardInfoMo extends BaseMo {
    /**
     * 会员卡可以使用的影院
     */
    public List<CinemaMo> cinemaList;
    /**
     * 购卡说明
     */
    public String instruction;
    /**
     * 购卡协议
     */
    public String useAgreement;

    /**
     * 卡片LOGO
     */
    public List<String> cardLatinos;
}
