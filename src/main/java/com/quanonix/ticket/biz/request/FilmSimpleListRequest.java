/*
 * Carries the city code, poster size and cinemaLinkId, each starting as "", plus
 * sortByReleaseDate, which starts true. NEED_LOGIN is false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmSimpleListRequest extends BaseRequest {
    public String cityCode = "";
    public String posterSize = "";

    public String cinemaLinkId = "";
    public boolean sortByReleaseDate = true;

    public String API_NAME = "ykse.film.getHotFilms";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
