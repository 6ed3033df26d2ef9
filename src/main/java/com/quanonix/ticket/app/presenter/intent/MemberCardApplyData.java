/*
 * Wraps one MemberCardApplyVo, moved by MemberCardApplyDataBuilder under the Intent key
 * "memberCardApplyVo", which matches its @FieldName tag.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;

@TypeMarker
public class MemberCardApplyData {
	@FieldName(name = "memberCardApplyVo")
	public MemberCardApplyVo memberCardApplyVo;
}
