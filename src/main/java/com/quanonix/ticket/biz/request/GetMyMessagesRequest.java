/*
 * Parameterless login-required request for the user's messages, holding only API name, version and
 * flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMyMessagesRequest extends BaseRequest {
    public String API_NAME = "ykse.message.getMyMessages";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
