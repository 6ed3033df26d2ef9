/*
 * RxJava filter predicate that keeps a film only when its id equals filmId. A null filmId matches
 * nothing, and a film with a null id never matches.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

class FilmIdMatcher implements rx.functions.Func1 {

    final FilmStampAdapter owner;
    final String filmId;

    FilmIdMatcher(FilmStampAdapter owner, String filmId) {

        this.owner = owner;
        this.filmId = filmId;
    }

    @Override
    public Object call(Object o) {
        return this.matches((FilmSimpleVo) o);
    }

    public Boolean matches(FilmSimpleVo vo) {

        return filmId != null && filmId.equals(vo.getFilmId());
    }
}
