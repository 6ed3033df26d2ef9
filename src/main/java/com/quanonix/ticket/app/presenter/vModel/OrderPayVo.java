/*
 * Exposes the fields of an OrderPayMo one to one through getters. Every getter reads mo without a
 * null check, so it must be built with a non-null model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderPayMo;

public class OrderPayVo extends BaseVo<OrderPayMo>  {

    public OrderPayVo(OrderPayMo mo){
        super(mo);
    }

    public String getOrderId(){
        return mo.orderId;
    }

    public String getPayMethod(){
        return mo.payMethod;
    }

    public String getType(){
        return mo.type;
    }

    public String getResult(){
        return mo.result;
    }

    public String getCardNumber(){
        return mo.cardNumber;
    }

    public String getCardCinemaLinkId(){
        return mo.cardCinemaLinkId;
    }

    public String getPointDiscount() {
        return mo.cardPointDiscount;
    }

    public String getUpgradePolicyCd(){
        return mo.cardUpgradePolicyCd;
    }

    public String getCardGradeType(){
        return mo.cardGradeType;
    }

    /**
     * Returns the model's primitive flag directly.
     */
    public boolean getNeedVaildCardMobile(){
        return mo.needVaildCardMobile;
    }

    public String getCardMobile(){
        return mo.cardMobile;
    }

    public String getTotalPrice(){
        return mo.totalPrice;
    }
}
