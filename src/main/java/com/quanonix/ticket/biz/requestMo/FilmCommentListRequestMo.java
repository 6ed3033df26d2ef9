/*
 * Wraps a film comment list request for a film id and page. The login flag is read from
 * LoginManager once, at construction, so a later login or logout does not change a request already
 * built.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetFilmCommnetListRequest;
import com.quanonix.ticket.common.login.LoginManager;

public class FilmCommentListRequestMo {

    private GetFilmCommnetListRequest request = new GetFilmCommnetListRequest();

    public FilmCommentListRequestMo(String filmId, int page) {
        request.filmId = filmId;
        request.page = page;
        request.NEED_LOGIN = LoginManager.getInstance().isLoggedIn();
    }

    public GetFilmCommnetListRequest getRequest() {
        return request;
    }
}
