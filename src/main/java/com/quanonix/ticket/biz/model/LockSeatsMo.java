/*
 * Holds a seat-lock order id and its long expireIn.
 */
package com.quanonix.ticket.biz.model;

/**
 * LockSeatsMo
 *
 */

public class LockSeatsMo extends BaseMo {

    public String lockOrderId;

    public long expireIn;

}
