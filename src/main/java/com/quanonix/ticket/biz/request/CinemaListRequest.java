/*
 * Like the by-film request but without filmId and with an accessToken. cityCode starts as "", the
 * coordinates start null, and NEED_SESSION is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CinemaListRequest extends BaseRequest {

    public String API_NAME = "ykse.cinema.getCinemas";
    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;
    public String cityCode = "";
    public String longitude;
    public String latitude;
    public String accessToken;
    public boolean NEED_SESSION = true;
}
