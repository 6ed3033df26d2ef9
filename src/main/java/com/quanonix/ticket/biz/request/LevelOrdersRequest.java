/*
 * Carries an orderStatus value for a login-required listing of account level orders, plus API name
 * and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class LevelOrdersRequest extends BaseRequest {
    public String orderStatus;

    public String API_NAME = "ykse.account.getAccountLevelOrders";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
