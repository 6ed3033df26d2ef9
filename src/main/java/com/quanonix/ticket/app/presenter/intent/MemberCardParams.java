/*
 * Holds one member card; the @FieldName value equals the key MemberCardIntentBuilder uses for it.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@TypeMarker
public class MemberCardParams {
    @FieldName(name = "memberCard")
    public MemberCardVo memberCard;
}
