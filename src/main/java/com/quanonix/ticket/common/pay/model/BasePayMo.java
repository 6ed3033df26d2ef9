package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.biz.model.BaseMo;

import java.io.Serializable;

/**
 * What the server returns for an order to be paid: the order, the pay method and the pay tool's
 * own payload (result), plus the member-card details a card payment needs.
 */
public class BasePayMo extends BaseMo implements Serializable {
    /**
     * PayResultListener copies orderId, secretKey and isCloudTicket into the card pay request
     * before it calls PayManager.
     */
    public String orderId;
    public String payMethod;
    public String type;
    public String result;
    public String cardNumber;
    public String cardCinemaLinkId;
    public String cardMobile;
    public String totalPrice;
    /**
     * When card info was set, PayResultListener overwrites this, cardMobile and totalPrice from
     * it.
     */
    public boolean needVaildCardMobile = false;
    public boolean isWEIXINNeedToBackCheck = false;
    /** Key of the card password's DES encryption, and whether the order's cinema takes it encrypted (cloud tickets). */
    public String secretKey;
    /**
     * This is boxed, so it stays null when the reply does not set it.
     */
    public Boolean isCloudTicket;
    /** The order is placed but its payment did not finish: it can be paid later from the order. */
    public boolean orderSuccessNotPayYet = false;

    /**
     * Called once the model is filled, so subclasses can map their own fields onto these.
     */
    public void init() {
    }
}
