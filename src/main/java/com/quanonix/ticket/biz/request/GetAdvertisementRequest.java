/*
 * Takes no parameters and uses getAdvertisement, a different API name from the getAdverts used by
 * GetAdvertisementsRequest. NEED_LOGIN is false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAdvertisementRequest extends BaseRequest {

    public String API_NAME = "ykse.activity.getAdvertisement";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
