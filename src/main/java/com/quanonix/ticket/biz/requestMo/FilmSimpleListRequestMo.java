/*
 * Wraps a film list request keyed by city code and poster size. It can also be limited to one
 * cinema by using the three-argument constructor.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.FilmSimpleListRequest;

public class FilmSimpleListRequestMo {

    private FilmSimpleListRequest request = new FilmSimpleListRequest();

    public FilmSimpleListRequestMo(String cityCode, String posterSize, String cinemaLinkId) {
        request.cityCode = cityCode;
        request.posterSize = posterSize;
        request.cinemaLinkId = cinemaLinkId;
    }

    /**
     * Leaves cinemaLinkId at whatever default the request class gives it.
     */
    public FilmSimpleListRequestMo(String cityCode, String posterSize) {
        request.cityCode = cityCode;
        request.posterSize = posterSize;
    }

    public FilmSimpleListRequest getRequest() {
        return request;
    }
}
