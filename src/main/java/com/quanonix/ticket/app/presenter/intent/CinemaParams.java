/*
 * Holds one selected cinema; the @FieldName value matches the key CinemaIntentBuilder writes and
 * reads.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@TypeMarker
public class CinemaParams {
    @FieldName(name = "selectCinema")
    public CinemaVo cinema;
}
