/*
 * Binds the generic BaseResponseEx response type to this package's BaseMo payload.
 */
package com.quanonix.ticket.biz.common;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class BaseCommonResponse extends BaseResponseEx<BaseMo> {
}
