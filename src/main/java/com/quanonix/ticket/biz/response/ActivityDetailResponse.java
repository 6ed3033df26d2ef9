/*
 * Response type whose BaseResponseEx type argument is fixed to ActivityDetailMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class ActivityDetailResponse extends BaseResponseEx<ActivityDetailMo> {
}
