/*
 * Prepares a CinemaListRequest by city code and coordinates; getRequest returns the request that
 * was created with the instance.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CinemaListRequest;

public class CinemaListMo2 {

    private CinemaListRequest request = new CinemaListRequest();

    /**
     * Fills in no city or coordinates, so the request keeps whatever values CinemaListRequest
     * declares by default.
     */
    public CinemaListMo2() {
    }

    /**
     * 构造器
     * @param cityCode 城市code
     * @param longitude 经度
     * @param latitude 纬度
     */
    public CinemaListMo2(String cityCode, String longitude, String latitude) {
        this.request.cityCode = cityCode;
        this.request.latitude = latitude;
        this.request.longitude = longitude;
    }

    public CinemaListRequest getRequest() {
        return request;
    }
}
