/*
 * Plain holder for the two values CinemaIntent writes and reads; both fields start null.
 */
package com.quanonix.ticket.app.presenter.extras;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@TypeMarker
public class CinemaParams {
    public CinemaVo cinema;
    @FieldName(name = "ChooseCinema")
    public String chooseCinema;
}
