/*
 * Builds and reads the extras of a film comment page. create and the with methods fill the two
 * fields, getIntent writes them under fixed keys, and parse reads them back from an intent by the
 * same keys. Either value may be absent.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

/**
 * Opens a comment page with the comment ("filmCommentVo", the key FilmCommentIntent reads too)
 * and/or its film ("film").
 */
public final class FilmCommentIntents implements IntentSupplier {
    public FilmCommentVo filmComment;
    public FilmSimpleVo film;

    public static FilmCommentIntents create() {
        return new FilmCommentIntents();
    }

    public FilmCommentIntents withFilmComment(FilmCommentVo filmComment) {
        this.filmComment = filmComment;
        return this;
    }

    public FilmCommentIntents withFilmSimple(FilmSimpleVo film) {
        this.film = film;
        return this;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // These keys must match the ones parse reads.
        intent.putExtra("filmCommentVo", filmComment);
        intent.putExtra("film", film);
        return intent;
    }

    /** What an intent carries; missing extras stay null. */
    public static FilmCommentIntents parse(Intent intent) {
        FilmCommentIntents result = new FilmCommentIntents();
        // A null intent gives an object with both fields null rather than an error.
        if (intent != null) {
            result.filmComment = (FilmCommentVo) IntentExtras.getExtra(intent, "filmCommentVo", FilmCommentVo.class);
            result.film = (FilmSimpleVo) IntentExtras.getExtra(intent, "film", FilmSimpleVo.class);
        }
        return result;
    }
}
