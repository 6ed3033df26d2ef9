package com.quanonix.ticket.app.presenter.intent.request;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;

/**
 * Reads SessionParams from the intent that opened the reply page ("showFullComment" defaults to
 * false).
 */
public final class SessionIntentParser {

    private SessionIntentParser() {
    }

    public static SessionParams parse(Intent intent) {
        SessionParams params = new SessionParams();
        // The comment is read through FilmCommentIntents under its "filmCommentVo" key. A null
        // intent gives null.
        params.comment = FilmCommentIntents.parse(intent).filmComment;
        // A null intent gives false.
        params.showFullComment = intent != null && intent.getBooleanExtra("showFullComment", false);
        return params;
    }
}
