/*
 * Takes no parameters and only sets the getAccountPoints API name, version "1.0" and NEED_LOGIN
 * true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountPointsRequest extends BaseRequest{

    public String API_NAME = "ykse.account.getAccountPoints";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
