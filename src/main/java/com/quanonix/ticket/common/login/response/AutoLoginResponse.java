/*
 * Response type for the sid request, with a LoginMo payload.
 */
package com.quanonix.ticket.common.login.response;

import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class AutoLoginResponse extends BaseResponseEx<LoginMo> {

}
