package com.quanonix.ticket.common.pay.model;

import java.io.Serializable;

/**
 * Member-card details shown while a card payment asks for the password.
 */
public class CardPayInfo implements Serializable {
    public boolean needValidCardMobile;
    /**
     * This replaces the pay model's totalPrice once the order's pay data arrives.
     */
    public String displayPrice;
    public String cardMobile;
}
