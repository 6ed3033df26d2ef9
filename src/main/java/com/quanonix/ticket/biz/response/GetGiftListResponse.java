/*
 * Response type whose BaseResponseEx type argument is GiftListMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetGiftListResponse extends BaseResponseEx<GiftListMo> {
}
