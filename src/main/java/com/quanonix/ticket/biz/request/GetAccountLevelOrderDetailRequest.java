/*
 * Carries one orderId for the getAccountLevelOrderDetail call, with NEED_LOGIN set to true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountLevelOrderDetailRequest extends BaseRequest {
    public String orderId;

    public String API_NAME = "ykse.account.getAccountLevelOrderDetail";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
