/*
 * Carries a cinemaLinkId and city code for a no-login discovery call about supported activities.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetDiscoveryInfoSupportActivityRequest extends BaseRequest {
    public String API_NAME = "ykse.discovery.getDiscoveyInfoSupportActivity";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    public String cinemaLinkId; //平台号
    public String cityCode;

    /**
     * The only constructor, so both values must be passed when creating an instance; there is no
     * no-arg form.
     */
    public GetDiscoveryInfoSupportActivityRequest(String cinemaLinkId, String cityCode) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
    }
}
