/*
 * Maps cardOrderId onto the inherited orderId.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.io.Serializable;

/**
 * MemberCardRechargeMo
 */

public class MemberCardRechargeMo extends BasePayMo implements Serializable {

    public String cardOrderId;

    @Override
    public void init() {
        // Copies at call time, so set cardOrderId before init runs.
        orderId = cardOrderId;
    }
}
