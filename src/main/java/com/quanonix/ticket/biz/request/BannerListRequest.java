/*
 * Uses the same API name as GetAdvertisementsRequest but fixes advertType to "APP_BANNER". The
 * class is marked @Deprecated.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

@Deprecated
public class BannerListRequest extends BaseRequest {

    public String API_NAME = "ykse.advert.getAdverts";
    public String advertType = "APP_BANNER";
    public String VERSION = "1.0";
    public String cityCode;
    public boolean NEED_LOGIN = false;
}
