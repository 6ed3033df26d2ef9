/*
 * Parameterless login-required request listing account points, holding only API name, version and
 * flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ListAccountPointRequest extends BaseRequest {
    public String API_NAME = "ykse.account.listAccountPoint";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
