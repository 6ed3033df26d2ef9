/*
 * Carries a cinema's detail view: contact data, position, pictures, special services and flag
 * strings, plus whatever BaseMo contributes.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaDetailMo extends BaseMo implements Serializable {
    public String cinemaLinkId;
    public String cinemaName;
    public String address;
    public String phone;
    public String latitude;
    public String longitude;
    public String distance;
    public List<CinemaSpecialOfferMo> specialServices;
    public List<String> pics;
    public String bulletinBoards;
    public String logo;

    public String activityTag;// 影院活动权益标签

    public String specialHallTags;//特殊影厅  2dø等

    public String cityCode;  // 城市CODE

    public String cityName;  // 城市名称

    /**
     * The flags here are Strings, not booleans, so a check must compare text, for example
     * "true".equals(refundFlag); a null flag fails that check.
     */
    public String refundFlag;// 退票标签 true可退票

    public String cardFlag;// 影城卡标签

    public String goodsFlag;// 卖品标签 true

    public String refundTicketRule;//退票规则


}
