/*
 * Holds the seat-lock data SeatLockIntentBuilder carries: seats, cinema, schedule, goods display
 * JSON, goods ids and activity id. No field has @FieldName, so the keys live only in that builder.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

import java.util.ArrayList;

@TypeMarker
public class SeatLockParams {
    public LockSeatsVo seats;
    public CinemaVo cinema;
    public ScheduleVo schedule;
    public String goodParamsDisplayJson;
    public ArrayList<String> goodIds;
    public String activityId;
}
