/*
 * Holds a schedule listing as lists of special services, activities and films, plus a before-sold
 * time as a long and a card flag string.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleListMo extends BaseMo implements Serializable {
    public long beforeSoldTime;
    public List<CinemaSpecialOfferMo> specialServices;
    public List<ActivitySimpleMo> activities;
    public List<CinemaFilmMo> films;
    public String accountCardFlag;
}
