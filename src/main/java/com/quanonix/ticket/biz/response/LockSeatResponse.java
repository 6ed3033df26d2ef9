/*
 * Fixes BaseResponseEx's type argument to LockSeatsMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class LockSeatResponse extends BaseResponseEx<LockSeatsMo> {
}
