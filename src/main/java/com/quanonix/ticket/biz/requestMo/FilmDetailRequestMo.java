/*
 * Wraps a film detail request that carries a film id and a login flag chosen by the caller, unlike
 * the comment list, which reads the login state itself.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.FilmDetailRequest;

public class FilmDetailRequestMo {


    private FilmDetailRequest request = new FilmDetailRequest();

    public FilmDetailRequestMo(String filmId, boolean needLogin) {
        request.filmId = filmId;
        request.NEED_LOGIN = needLogin;
    }

    public FilmDetailRequest getRequest() {
        return request;
    }
}
