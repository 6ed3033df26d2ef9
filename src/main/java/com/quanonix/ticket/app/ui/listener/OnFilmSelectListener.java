/*
 * Callback reporting a selected film, either as a FilmSimpleVo or as an index.
 */
package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public interface OnFilmSelectListener {

    void onFilmSelected(FilmSimpleVo film);

    void onFilmIndexSelected(int index);


}
