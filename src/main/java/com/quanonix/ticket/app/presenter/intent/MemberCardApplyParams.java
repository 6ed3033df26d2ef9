/*
 * Holds a logic name, a chosen cinema and a chosen member card grade; each @FieldName name equals
 * the extra key that MemberCardApplyParamsBuilder uses for that field.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;

@TypeMarker
public class MemberCardApplyParams {
	@FieldName(name = "giveMemberCardApplyLogicName")
	public String giveMemberCardApplyLogicName;
	@FieldName(name = "selectCinema")
	public CinemaVo selectCinema;
	@FieldName(name = "selectGrade")
	public MemberCardGradeVo selectGrade;
}
