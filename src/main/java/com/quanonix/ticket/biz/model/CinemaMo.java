/*
 * Describes a cinema in list form, with its nearest schedules and several text flags that callers
 * compare as strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaMo implements Serializable {
    public String cinemaLinkId;
    public String cinemaName;
    public String logo;
    public String shortName;
    public String address;
    public String district;
    public String distance;
    public String phone;
    public String latitude;
    public String longitude;
    public List<ScheduleMo> nearestSchedules;
    public String activityTag;// 影院活动权益标签

    public String refundFlag;// 退票标签 true可退票

    public String cardFlag;// 影城卡标签 true是

    public String goodsFlag;// 卖品标签 true有

    public String specialHallTags;//特殊影厅  2dø等

    public String favoriteFlag;// 影城是否被收藏

    public String filmVersion; // 电影是否支持IMAX

    public String identifyAuth; // 是否有实名认证的功能
    public String cardLoginAndBindVerifyType; // 影城卡验证码
    public String cardRights;//是否享有观影权益
    /**
     * Unlike the String fields, this long defaults to 0 rather than null, so an unset value cannot
     * be told apart from a real zero.
     */
    public long beforeSoldTime;//可提前出票时间s
}
