/*
 * Wraps one date's cinema list. It builds a CinemaVo for each non-empty cinema model and stamps it
 * with the wrapper's date before calling classifyCinemaSchedule on it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DateCinemasVo extends BaseVo<DateCinemasMo> implements Serializable {

    /**
     * Null when the model or its cinemas are empty; otherwise each classifyDateCinema call
     * replaces it with a new list.
     */
    private List<CinemaVo> cinemaVoList;

    public DateCinemasVo(DateCinemasMo t) {
        super(t);
        classifyDateCinema();
    }

    public void classifyDateCinema() {
        if (!AppUtils.getInstance().isEmpty3(mo) && !AppUtils.getInstance().isEmpty3(mo.cinemas)) {
            cinemaVoList = new ArrayList<CinemaVo>();
            for (CinemaMo cinemaMo: mo.cinemas) {
                if (!AppUtils.getInstance().isEmpty3(cinemaMo)) {
                    CinemaVo cinemaVo = new CinemaVo(cinemaMo);
                    cinemaVo.date = getDate();
                    cinemaVo.classifyCinemaSchedule();
                    cinemaVoList.add(cinemaVo);
                }
            }
        }
    }


    public String getDateTags() {
        return mo.dateTag;
    }
    public String getDate() {return mo.date;}

    public List<CinemaVo> getCinemaVoList() {
        return cinemaVoList;
    }
}
