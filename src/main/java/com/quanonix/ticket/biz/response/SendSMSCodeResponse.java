/*
 * Fixes BaseResponseEx's type argument to VerifyCodeMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class SendSMSCodeResponse extends BaseResponseEx<VerifyCodeMo> {
}
