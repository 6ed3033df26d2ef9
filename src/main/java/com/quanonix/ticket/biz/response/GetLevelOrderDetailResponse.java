/*
 * Response type whose BaseResponseEx type argument is a single CardLevelOrderDetailMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetLevelOrderDetailResponse extends BaseResponseEx<CardLevelOrderDetailMo> {
}
