/*
 * Parameterless request for the city list that needs no login, holding only API name and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetCitiesRequest extends BaseRequest {
    public String API_NAME = "ykse.region.getCities";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
