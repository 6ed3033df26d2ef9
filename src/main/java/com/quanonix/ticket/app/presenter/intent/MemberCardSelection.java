/*
 * Holds the MemberCardVo that MemberCardSelectionBuilder writes and reads under the key
 * "memberCard", its @FieldName name.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@TypeMarker
public class MemberCardSelection {
	@FieldName(name = "memberCard")
	public MemberCardVo memberCard;
}
