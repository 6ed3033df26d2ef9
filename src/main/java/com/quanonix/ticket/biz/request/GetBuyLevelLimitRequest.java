/*
 * Carries only a cinemaLinkId for a login-required account call about buy-level limits, plus API
 * name and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetBuyLevelLimitRequest  extends BaseRequest {
    public String cinemaLinkId;
    public String API_NAME = "ykse.account.getBuyLevelLimit";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
