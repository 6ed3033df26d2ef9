/*
 * Carries a cinemaLinkId for a login-required gift list call, along with API name and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetGiftListRequest extends BaseRequest {
    public String cinemaLinkId;

    public String API_NAME = "ykse.istore.getGifts";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
