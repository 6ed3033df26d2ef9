/*
 * Fixes BaseResponseEx's type argument to MallInfoMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MallInfoResponse extends BaseResponseEx<MallInfoMo> {

}
