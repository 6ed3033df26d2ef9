/*
 * Callback receiving the FilmCommentVo that a film comment action refers to.
 */
package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

public interface OnFilmCommentListener {
    void onFilmComment(FilmCommentVo filmCommentVo);
}
