/*
 * Wraps one MemberCardVo that MemberCardArgsBuilder moves under the Intent key "memberCard", the
 * same name given in @FieldName.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@TypeMarker
public class MemberCardArgs {
	@FieldName(name = "memberCard")
	public MemberCardVo memberCard;
}
