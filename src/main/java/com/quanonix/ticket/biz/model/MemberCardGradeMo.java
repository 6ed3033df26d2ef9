/*
 * Holds one card grade's cinema link, id, description, type and level as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardGradeMo extends BaseMo implements Serializable {

    public String cinemaLinkId; // 影院 linkId (也就是会员卡卡段id)

    public String gradeId; // 会员卡等级Id，购卡时需要提交给服务器

    public String gradeDesc; // 等级描述

    public String gradeType; // 类型

    public String gradeLevel;
}
