/*
 * Holds the cinema and type that CinemaSelectBuilder moves as extras; the static layout ids are
 * class constants and are never written to an Intent.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@TypeMarker
public class CinemaSelectParams {

	@FieldName(name = "selectCinema")
	public CinemaVo selectCinema;

	public static final int memberCardItemLayout = R.layout.listitem_member_card;

	public static final int createItemLayout = R.layout.listitem_member_card_create;

	public int type;
}
