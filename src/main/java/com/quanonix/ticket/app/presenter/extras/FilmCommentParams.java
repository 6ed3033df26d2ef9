/*
 * Plain holder for the single comment FilmCommentIntent carries; it starts null.
 */
package com.quanonix.ticket.app.presenter.extras;

import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

@TypeMarker
public class FilmCommentParams {
    public FilmCommentVo filmComment;
}
