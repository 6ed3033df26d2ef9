/*
 * Response type whose BaseResponseEx type argument is CinemaListMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CinemaListResponse extends BaseResponseEx<CinemaListMo> {
}
