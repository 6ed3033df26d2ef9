/*
 * Holds one level order's details, nearly all as strings, plus a nested BasePayMo. It inherits
 * code and msg but also has its own warningInfo text.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

public class CardLevelOrderDetailMo extends BaseMo {

    public String orderId;
    public String orderType;
    public String orderStatus;
    public String levelName;
    public String validDate;
    public String expireDate;
    public String createTime;
    public String expireIn;
    public String price;
    public String warningInfo;
    /**
     * Starts null. String concatenation in toString calls its toString, or prints null when it is
     * unset.
     */
    public BasePayMo payInfo;


    /**
     * Quotes each string field, including expireIn and price, and prints payInfo unquoted after
     * the rest.
     */
    @Override
    public String toString() {
        return "CardLevelOrderDetailMo{" +
                "orderId='" + orderId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", levelName='" + levelName + '\'' +
                ", validDate='" + validDate + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", expireIn='" + expireIn + '\'' +
                ", price='" + price + '\'' +
                ", warningInfo='" + warningInfo + '\'' +
                ", payInfo=" + payInfo +
                '}';
    }
}
