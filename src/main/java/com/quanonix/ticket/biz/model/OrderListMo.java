/*
 * Holds a list of OrderMo under orders, null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 包含准备，正在出票，None
 */

public class OrderListMo implements Serializable {

    public List<OrderMo> orders;
}
