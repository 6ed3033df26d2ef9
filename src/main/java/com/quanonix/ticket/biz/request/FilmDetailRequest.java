/*
 * Carries one filmId for the getFilmDetail call, with NEED_LOGIN set to true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmDetailRequest extends BaseRequest {
    public String filmId;

    public String API_NAME = "ykse.film.getFilmDetail";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
