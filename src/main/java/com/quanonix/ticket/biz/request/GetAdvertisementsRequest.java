/*
 * Carries the city code, advert type and cinemaLinkId, all starting null, for the API name
 * BannerListRequest also uses. NEED_LOGIN is false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAdvertisementsRequest extends BaseRequest {

    public String API_NAME = "ykse.advert.getAdverts";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    public String cityCode;
    public String advertType;
    public String cinemaLinkId;
}
