/*
 * Holds a film summary and one film comment; neither field carries a @FieldName key, unlike the
 * sibling params classes.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@TypeMarker
public class FilmParams {

    public FilmSimpleVo film;
    public FilmCommentVo comment;
}
