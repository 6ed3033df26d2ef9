/*
 * Declares only its API name, version "1.0" and NEED_LOGIN set to true, with no parameters.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountLevelRequest extends BaseRequest {

    public String API_NAME = "ykse.account.getAccountLevel";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
