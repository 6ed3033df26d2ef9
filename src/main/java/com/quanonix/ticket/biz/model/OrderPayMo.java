/*
 * Extends BasePayMo with card fields; cardPointDiscount starts as an empty string and the other
 * two start as null.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.io.Serializable;

public class OrderPayMo extends BasePayMo implements Serializable {
    public String cardPointDiscount = "";
    public String cardGradeType;
    public String cardUpgradePolicyCd;
}
