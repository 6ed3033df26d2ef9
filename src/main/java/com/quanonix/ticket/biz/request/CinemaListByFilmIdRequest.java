/*
 * Asks for cinemas showing a film. cityCode and filmId start as "", while latitude, longitude and
 * token start null. NEED_SESSION is true and NEED_LOGIN is false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CinemaListByFilmIdRequest extends BaseRequest {

    public String API_NAME = "ykse.cinema.getCinemasByFilmId";
    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;
    public boolean NEED_SESSION = true;

    public String cityCode = "";
    public String filmId = "";
    public String latitude;
    public String longitude;
    public String token;
}
