/*
 * Response type whose BaseResponseEx type argument is a BuyLevelLimitMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetBuyLevelLimitResponse extends BaseResponseEx<BuyLevelLimitMo> {
}
