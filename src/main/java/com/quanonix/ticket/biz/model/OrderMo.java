/*
 * Holds one order as flat public fields, with its ticket details, goods list, payment details and
 * level info as nested objects, and renders them in toString. Most string fields start as empty
 * strings and the goods list starts empty, so a fresh instance reads "" or an empty list rather
 * than null. The nested objects and outTradeNo start as null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized id is computed from the class structure, and
 * adding or removing a field changes it.
 */
public class OrderMo extends BaseMo implements Serializable {
    public String orderId = "";
    public String orderType = "";
    public String orderStatus = "";
    public String cinemaLinkId = "";
    public String cinemaName = "";
    public TicketOrderMo ticketInfo;
    /**
     * Starts as an empty ArrayList, so a fresh order can be iterated without a null check, though
     * the public field can still be replaced.
     */
    public List<GoodMo> goodsInfos = new ArrayList<>();
    public String totalAmount = "";
    public long createTime;
    public String mobile = "";
    public String confirmationId = "";
    public String pickUpCode = "";
    public String holdId = "";
    public String poster = "";
    public long duration;
    public String cinemaPhoneNumber = "";
    public String cinemaAddress = "";
    public long refundSuccessTime;
    /**
     * Starts at -1 instead of 0, so a value never set can be told apart from an explicit zero.
     */
    public long expireIn = -1;
    public String orderCode = "";
    public String ticketPrice = "";
    public String goodsPrice = "";
    public String servicePhone = "";
    public String notice = "";
    public String pickUpPass = "";
    public String refundFlag = "";
    public OrderPayMo payInfo;
    public CardLevelForSaleInfo levelInfo;

    public String outTradeNo;

    @Override
    public String toString() {
        // Prints every field except outTradeNo. Nested values use their own toString: ticketInfo
        // is a TicketOrderMo with no override, so it prints as class name and hash code, and a
        // null nested object prints as "null".
        return "OrderMo{" +
                "orderId='" + orderId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", cinemaLinkId='" + cinemaLinkId + '\'' +
                ", cinemaName='" + cinemaName + '\'' +
                ", ticketInfo=" + ticketInfo +
                ", goodsInfos=" + goodsInfos +
                ", totalAmount='" + totalAmount + '\'' +
                ", createTime=" + createTime +
                ", mobile='" + mobile + '\'' +
                ", confirmationId='" + confirmationId + '\'' +
                ", pickUpCode='" + pickUpCode + '\'' +
                ", holdId='" + holdId + '\'' +
                ", poster='" + poster + '\'' +
                ", duration=" + duration +
                ", cinemaPhoneNumber='" + cinemaPhoneNumber + '\'' +
                ", cinemaAddress='" + cinemaAddress + '\'' +
                ", refundSuccessTime=" + refundSuccessTime +
                ", expireIn=" + expireIn +
                ", orderCode='" + orderCode + '\'' +
                ", ticketPrice='" + ticketPrice + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", servicePhone='" + servicePhone + '\'' +
                ", notice='" + notice + '\'' +
                ", pickUpPass='" + pickUpPass + '\'' +
                ", payInfo=" + payInfo +
                ", refundFlag='" + refundFlag + '\'' +
                ", levelInfo=" + levelInfo +
                "}";
    }
}
