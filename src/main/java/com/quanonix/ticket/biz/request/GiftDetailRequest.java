/*
 * Carries a giftId for a login-required gift detail lookup, plus API name and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GiftDetailRequest extends BaseRequest {
    public String giftId;

    public String API_NAME = "ykse.istore.getGiftDetail";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
