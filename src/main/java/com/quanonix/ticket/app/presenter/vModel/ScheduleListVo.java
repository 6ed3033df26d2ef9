/*
 * Wraps one schedule-list record and, at construction, turns its activities, films and special
 * services into lists the schedule screen reads. Entries that AppUtils reports empty are skipped.
 * Each film view object is given the record's beforeSoldTime, and special services are reduced to
 * their tag strings. A list stays null when its source is empty, so callers of the getters must
 * handle null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListVo extends BaseVo<ScheduleListMo> {
    private List<ActivitySimpleVo> cinemaActivityVoList;
    private List<CinemaFilmVo>     cinemaFilmVoList;
    private ArrayList<String>      cinemaSpecialOfferVoList;

    public ScheduleListVo(ScheduleListMo mo) {
        super(mo);
        classifyFilm();
    }

    /**
     * This method is public, so calling it again rebuilds, with new objects, each list whose
     * source has data. Lists whose source is empty keep their previous value.
     */
    public void classifyFilm() {
        if (!AppUtils.getInstance().isEmpty3(mo)) {
            if (!AppUtils.getInstance().isEmpty3(mo.activities)) {
                cinemaActivityVoList = new ArrayList<>();
                for (ActivitySimpleMo m : mo.activities) {
                    if (!AppUtils.getInstance().isEmpty3(m)) {
                        ActivitySimpleVo a = new ActivitySimpleVo(m);
                        cinemaActivityVoList.add(a);
                    }
                }
            }
            if (!AppUtils.getInstance().isEmpty3(mo.films)) {
                cinemaFilmVoList = new ArrayList<>();
                for (CinemaFilmMo m : mo.films) {
                    if (!AppUtils.getInstance().isEmpty3(m)) {
                        CinemaFilmVo f = new CinemaFilmVo(m, getBeforeSoldTime());
                        cinemaFilmVoList.add(f);
                    }
                }
            }
            if (!AppUtils.getInstance().isEmpty3(mo.specialServices)) {
                cinemaSpecialOfferVoList = new ArrayList<>();
                for (CinemaSpecialOfferMo m : mo.specialServices) {
                    if (!AppUtils.getInstance().isEmpty3(m)) {
                        // Only the tag text of each special service is kept.
                        cinemaSpecialOfferVoList.add(m.tag);
                    }
                }
            }

        }

    }

    public List<ActivitySimpleVo> getCinemaActivityVoList() {
        return cinemaActivityVoList;
    }

    public List<CinemaFilmVo> getCinemaFilmVoList() {
        return cinemaFilmVoList;
    }

    public ArrayList<String> getCinemaSpecialOfferList() {
        return cinemaSpecialOfferVoList;
    }

    public long getBeforeSoldTime() {
        return mo.beforeSoldTime;
    }

    /**
     * Returns false when the record is empty. Otherwise the accountCardFlag must be "Y", compared
     * without regard to case.
     */
    public boolean isBindCard() {
        return !AppUtils.getInstance().isEmpty3(mo)
                && "Y".equalsIgnoreCase(mo.accountCardFlag);
    }
}
