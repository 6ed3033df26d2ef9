/*
 * Has no parameters beyond its API name, version "1.0" and NEED_LOGIN set to true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class AvailablePointRequest extends BaseRequest {
    public String API_NAME = "ykse.account.getAvailablePoint";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
