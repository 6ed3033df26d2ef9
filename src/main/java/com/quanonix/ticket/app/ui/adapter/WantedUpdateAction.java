/*
 * RxJava action that calls updateAsWanted on each film it receives. In FilmStampAdapter these are
 * the films that FilmIdMatcher let through.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

class WantedUpdateAction implements rx.functions.Action1 {

    final FilmStampAdapter owner;

    WantedUpdateAction(FilmStampAdapter owner) {

        this.owner = owner;
    }


    @Override
    public void call(Object o) {
        this.updateWanted((FilmSimpleVo) o);
    }

    public void updateWanted(FilmSimpleVo vo) {

        vo.updateAsWanted();
    }
}
