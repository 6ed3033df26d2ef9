/*
 * Fixes BaseResponseEx's type argument to SeatMapMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class SeatMapResponse extends BaseResponseEx<SeatMapMo> {

}
