/*
 * Parameters for a no-login discovery-info query by cinema, city and module, with maxSize held as
 * a string rather than a number.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetDiscoveryInfoRequest extends BaseRequest {
    public String API_NAME = "ykse.discovery.getDiscoveryInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    public String cinemaLinkId; //平台号
    public String cityCode;
    public String module;
    public String maxSize;

    /**
     * Sets all four values at once; the order is cinemaLinkId, city code, module, then maxSize.
     */
    public GetDiscoveryInfoRequest(String cinemaLinkId, String cityCode, String module, String maxSize) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
        this.module = module;
        this.maxSize = maxSize;
    }

    /**
     * Leaves all four parameters null so they can be assigned one at a time.
     */
    public GetDiscoveryInfoRequest() {}
}
