/*
 * Parameterless login-required request for orders about to begin, holding only API name, version
 * and flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class OrderAboutBeginRequest  extends BaseRequest {

    public String API_NAME = "ykse.order.getAboutBeginOrder";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

}
