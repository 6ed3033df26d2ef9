/*
 * Carries one film comment between screens as an Intent extra through a mutable FilmCommentParams.
 * The setter fills it, getIntent and toBundle write it under one key, and fromIntent, fromBundle
 * and the static parse methods read that key back.
 */
package com.quanonix.ticket.app.presenter.extras;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.util.IntentExtras;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class FilmCommentIntent implements IntentSupplier {
    private FilmCommentParams params = new FilmCommentParams();

    public static FilmCommentIntent create() {
        return new FilmCommentIntent();
    }

    public static FilmCommentIntent createFrom(final FilmCommentParams params) {
        final FilmCommentIntent intent = new FilmCommentIntent();
        return intent.withParams(params);
    }

    public static FilmCommentParams parseBundle(final Bundle bundle) {
        return new FilmCommentIntent().fromBundle(bundle).getParams();
    }

    public static FilmCommentParams parseIntent(final Intent intent) {
        return new FilmCommentIntent().fromIntent(intent).getParams();
    }

    @Override
    public Intent getIntent() {
        final Intent intent = new Intent();
        // The key "filmCommentVo" differs from the field name filmComment; fromIntent must use the
        // same string or the comment comes back null.
        intent.putExtra("filmCommentVo", params.filmComment);
        return intent;
    }

    public FilmCommentIntent fromIntent(final Intent intent) {
        // A null intent keeps the current comment as it was.
        if(intent != null) {
            params.filmComment = (FilmCommentVo) IntentExtras.getExtra(intent, "filmCommentVo", FilmCommentVo.class);
        }
        return this;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public FilmCommentIntent fromBundle(final Bundle bundle) {
        // A non-null bundle is placed in a blank Intent so fromIntent can read it; a null bundle
        // returns this unchanged.
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    public FilmCommentParams getParams() {
        return this.params;
    }

    /**
     * Stores the reference itself; passing null makes getIntent throw NullPointerException.
     */
    public FilmCommentIntent withParams(FilmCommentParams params) {
        this.params = params;
        return this;
    }

    public FilmCommentIntent withFilmComment(FilmCommentVo filmComment) {
        this.params.filmComment = filmComment;
        return this;
    }
}
