/*
 * Response type whose BaseResponseEx type argument is GiftOrdersMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GiftOrdersResponse extends BaseResponseEx<GiftOrdersMo> {
}
