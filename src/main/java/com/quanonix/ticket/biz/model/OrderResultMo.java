/*
 * Declares no fields of its own, so its content is exactly what BasePayMo defines.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.io.Serializable;

public class OrderResultMo extends BasePayMo implements Serializable {
}
