package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * Answer to a member-card payment: the paid order.
 */
public class MemberCardPayResponse extends BaseResponseEx<BasePayMo> {
}
