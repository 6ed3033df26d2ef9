/*
 * Pairs one film's display data with its show dates, each DateSchedulesMo holding that day's
 * schedules, giving a film-to-date-to-schedule tree.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaFilmMo implements Serializable {

    public String rating;

    public String filmId;
    public String filmLang;
    public String filmName;
    public String poster;
    public String horizontalPoster;
    public List<DateSchedulesMo> dates;

    public String customRating;
    public String filmCensorRating;

    public String hasActivity; // 影院是否有活动 true有
}
