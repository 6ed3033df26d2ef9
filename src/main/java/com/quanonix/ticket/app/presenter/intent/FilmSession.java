/*
 * Model for a film id, a date string, the selected cinema and a film summary; each annotation name
 * equals the extra key that FilmSessionIntent uses.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@TypeMarker
public class FilmSession {
	@FieldName(name = "filmId")
	public String filmId;
    @FieldName(name = "date")
    public String date;
    @FieldName(name = "selectCinema")
    public CinemaVo cinema;
    @FieldName(name = "film")
    public FilmSimpleVo film; 
}
