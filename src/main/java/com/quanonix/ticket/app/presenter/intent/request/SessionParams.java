package com.quanonix.ticket.app.presenter.intent.request;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

/**
 * What the comment reply page opens with: the comment, and whether its whole text is shown.
 */
public class SessionParams {
    public FilmCommentVo comment;
    /**
     * This is false unless the opening intent asks for the whole text.
     */
    public boolean showFullComment;
}
