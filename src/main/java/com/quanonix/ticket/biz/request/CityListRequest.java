/*
 * Sets only the API name and version "5.0" and declares no NEED_LOGIN field.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CityListRequest extends BaseRequest {
    public String API_NAME = "ykse.region.getCities";
    public String VERSION = "5.0";
}
