/*
 * Prepares a CinemaListByFilmIdRequest filtered by city code and film id, together with
 * coordinates.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CinemaListByFilmIdRequest;

public class CinemaListByFilmIdMo {
    private CinemaListByFilmIdRequest request = new CinemaListByFilmIdRequest();
    
    
    /**
     * Longitude comes before latitude in the parameter list, and each is copied to the field of
     * the same name. Because both are strings, swapped arguments would still compile.
     */
    public CinemaListByFilmIdMo(String cityCode, String filmId,String longitude,String latitude) {
        this.request.cityCode = cityCode;
        this.request.filmId = filmId;
        this.request.latitude = latitude;
        this.request.longitude = longitude;
    }

    public CinemaListByFilmIdRequest getRequest() {
        return request;
    }
}
