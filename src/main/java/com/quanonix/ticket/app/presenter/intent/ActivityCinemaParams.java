/*
 * Holds the selected activity and cinema passed between screens; each @FieldName value equals the
 * extra key ActivityCinemaIntentBuilder uses for that field.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@TypeMarker
public class ActivityCinemaParams {
    @FieldName(name = "selectActivity")
    public ActivitySimpleVo activity;
    @FieldName(name = "selectCinema")
    public CinemaVo cinema;
}
