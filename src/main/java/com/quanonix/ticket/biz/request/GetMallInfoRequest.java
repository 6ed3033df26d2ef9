/*
 * Carries a city code and cinemaLinkId for a mall info call that needs no login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMallInfoRequest  extends BaseRequest {
    public String API_NAME = "ykse.mall.getMallInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    public String cityCode;
    public String cinemaLinkId;

    /**
     * Argument order is city code first, then cinemaLinkId, the reverse of the field order in most
     * requests.
     */
    public GetMallInfoRequest(String cityCode, String cinemaLinkId) {
        this.cityCode = cityCode;
        this.cinemaLinkId = cinemaLinkId;
    }
}
