/*
 * Model of finish-and-forward options; every field, annotated or not, uses its own name as the
 * extra key in FinishForwardIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class FinishForward {
	public boolean justFinish;
    @FieldName(name = "skipSource")
    public String skipSource;
    @FieldName(name = "forwardTarget")
    public String forwardTarget;
    public boolean selectAllCities;
}
