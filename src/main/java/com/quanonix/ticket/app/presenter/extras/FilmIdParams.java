/*
 * Holds the film id FilmIdIntent carries; null until set.
 */
package com.quanonix.ticket.app.presenter.extras;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class FilmIdParams {
    public String filmId;
}
