/*
 * Plain model for the cinema, schedule and activity id that CinemaScheduleIntent carries in Intent
 * extras.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

@TypeMarker
public class CinemaSchedule {
    @FieldName(name = "selectCinema")
    public CinemaVo cinema;
    /**
     * This name equals the "schudele" extra key in CinemaScheduleIntent; change both together.
     */
    @FieldName(name = "schudele")
    public ScheduleVo schedule;
    public String activityId;
}
