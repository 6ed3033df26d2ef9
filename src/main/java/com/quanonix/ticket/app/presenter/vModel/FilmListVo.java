/*
 * Turns a list of FilmSimpleMo into FilmSimpleVo items tagged with the list type given at
 * construction. For the coming list, consecutive films are grouped by coming date: the first of
 * each run is flagged as a date header and the last of each run as last film. Classification runs
 * once in the constructor, and filmList stays null when the input list or type is empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class FilmListVo extends BaseVo<List<FilmSimpleMo>>{

    private List<FilmSimpleVo> filmList;
    private  String filmType;

    public FilmListVo(List<FilmSimpleMo> movies, String filmType) {
        super(movies);
        this.filmType = filmType;
        classifyFilm();
    }

    /**
     * Only "filmTypeHot" and "filmTypeComing" produce items; any other type leaves filmList empty,
     * and entries that isEmpty3 judges empty are skipped.
     */
    public void classifyFilm(){
        if(!AppUtils.getInstance().isEmpty3(mo) && !AppUtils.getInstance().isEmpty3(filmType)){
            filmList = new ArrayList<>();
            FilmSimpleVo lastFilm = null;

            for(int i = 0; i < mo.size(); i++) {
                FilmSimpleMo FilmSimpleMo = mo.get(i);
                if (!AppUtils.getInstance().isEmpty3(FilmSimpleMo)) {
                    if ("filmTypeHot".equals(filmType)) {
                        FilmSimpleVo FilmSimpleVo = new FilmSimpleVo(FilmSimpleMo);
                        FilmSimpleVo.setFilmListType("filmTypeHot");
                        filmList.add(FilmSimpleVo);
                    } else if ("filmTypeComing".equals(filmType)) {
                        FilmSimpleVo FilmSimpleVo = new FilmSimpleVo(FilmSimpleMo);
                        FilmSimpleVo.setFilmListType("filmTypeComing");
                        // Example: dates A, A, B give header flags true, false, true, and when B
                        // opens a new group the second A item is marked last.
                        if (lastFilm != null) {
                            FilmSimpleVo.setComingDateHeader(!ObjectUtil.isEqual(lastFilm.getComingDate(), FilmSimpleVo.getComingDate()));
                            if (FilmSimpleVo.isComingDateHeader()) {
                                lastFilm.setLastFilm(true);
                            }
                        } else {
                            FilmSimpleVo.setComingDateHeader(true);
                        }

                        filmList.add(FilmSimpleVo);

                        lastFilm = FilmSimpleVo;
                    }

                }


            }

            // The final item always closes its group; for hot lists it is the only item marked
            // last.
            if(filmList.size() > 0 ){
                FilmSimpleVo  FilmSimpleVo = filmList.get(filmList.size()-1);
                FilmSimpleVo.setLastFilm(true);
            }
        }
    }

    /**
     * Null when classification was skipped because the input or type was empty.
     */
    public List<FilmSimpleVo> getFilmList() {
        return filmList;
    }

}
