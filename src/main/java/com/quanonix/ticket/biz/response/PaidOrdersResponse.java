/*
 * Fixes BaseResponseEx's type argument to OrderListMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class PaidOrdersResponse extends BaseResponseEx<OrderListMo> {
}
