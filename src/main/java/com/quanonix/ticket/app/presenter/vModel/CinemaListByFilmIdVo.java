/*
 * Splits a list of per-date cinema groups into three parallel lists of date tags, dates and cinema
 * view model lists, so that index i of each list describes the same day.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaListByFilmIdVo extends BaseVo<List<DateCinemasMo>> implements Serializable {
    public List<String> dateTagList;
    public List<List<CinemaVo>> cinemaVoLists;
    public List<String> dateList;

    public CinemaListByFilmIdVo(List<DateCinemasMo> dateCinemasMos) {
        super(dateCinemasMos);
        classifyCinemaMo();
    }

    /**
     * The lists stay null when mo is empty. A group is kept only if its date and dateTags are
     * non-empty, and all three lists are appended together to keep their indexes aligned. The
     * group's cinema list itself is not checked before it is added.
     */
    public void classifyCinemaMo(){
        if(!AppUtils.getInstance().isEmpty3(mo)){
            dateTagList=new ArrayList<>();
            dateList=new ArrayList<>();
            cinemaVoLists=new ArrayList<>();
            for(DateCinemasMo dateCinemasMo:mo){
                DateCinemasVo dateCinemasVo=new DateCinemasVo(dateCinemasMo);
                if(!AppUtils.getInstance().isEmpty3(dateCinemasVo)&&!AppUtils.getInstance().isEmpty3(dateCinemasVo.getDate())&&!AppUtils.getInstance().isEmpty3(dateCinemasVo.getDateTags())) {
                    dateTagList.add(dateCinemasVo.getDateTags());
                    dateList.add(dateCinemasVo.getDate());
                    cinemaVoLists.add(dateCinemasVo.getCinemaVoList());
                }
            }
        }
    }
}
