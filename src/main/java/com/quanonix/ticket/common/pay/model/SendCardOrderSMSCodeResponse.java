package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * Answer to the card SMS code request.
 */
public class SendCardOrderSMSCodeResponse extends BaseResponseEx<SendCardOrderSMSCodeMo> {
}
