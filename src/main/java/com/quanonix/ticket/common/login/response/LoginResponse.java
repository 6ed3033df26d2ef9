/*
 * Response type for a login request, with a LoginMo payload.
 */
package com.quanonix.ticket.common.login.response;

import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class LoginResponse extends BaseResponseEx<LoginMo> {

}
