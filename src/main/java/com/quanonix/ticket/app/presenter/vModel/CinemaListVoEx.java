/*
 * Converts a list of cinema models into CinemaVo objects and a parallel list of cinema names.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaListVoEx extends BaseVo<List<CinemaMo>> implements Serializable{
    private ArrayList<String> listCinemaName ;
    private List<CinemaVo> cinemaVos;

    private List<CinemaVo> favouriteAndCardCinema=new ArrayList<>();
    private List<CinemaVo> ordinaryCinema =new ArrayList<>();

    public CinemaListVoEx(List<CinemaMo> cinemaMos) {
        super(cinemaMos);
        // cinemaVos is created before classifying, so getCinemaVos is non-null even for empty
        // input. listCinemaName is created only inside classifyCinemas and stays null in that
        // case.
        cinemaVos =new ArrayList<>();
        classifyCinemas();


    }

    /**
     * Empty entries are skipped for both lists at once, so the name at index i belongs to the
     * CinemaVo at index i.
     */
    private void classifyCinemas() {
        if(!AppUtils.getInstance().isEmpty3(mo)){
            listCinemaName=new ArrayList<>();
            for(CinemaMo cinemaMo:mo){
                if(!AppUtils.getInstance().isEmpty3(cinemaMo)){
                    CinemaVo cinemaVo=new CinemaVo(cinemaMo);
                    cinemaVos.add(cinemaVo);
                    listCinemaName.add(cinemaMo.cinemaName);
                }
            }
        }
    }

    public List<CinemaVo> getCinemaVos() {
        return cinemaVos;
    }

    public ArrayList<String> getListCinemaName() {
        return listCinemaName;
    }
}
