/*
 * Response type whose BaseResponseEx type argument is the login AccountMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetAccountBySidResponse extends BaseResponseEx<AccountMo> {
}
