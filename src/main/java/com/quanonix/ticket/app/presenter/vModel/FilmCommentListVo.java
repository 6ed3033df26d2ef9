/*
 * Wraps one page of film comments. Each non-empty comment model becomes a FilmCommentVo in list
 * order, and the parent comments are kept in a map keyed by comment id. getParentComment joins the
 * two by looking up the parent of the comment at a given list position. totalCount and pageSize
 * come straight from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilmCommentListVo extends BaseVo<FilmCommentListMo> {


    /**
     * Null when the model or its comments are empty.
     */
    private List<FilmCommentVo> filmCommentVos;

    //父评论按评论id索引
    private HashMap<String , FilmCommentVo> parentCommentVos;
    public FilmCommentListVo(FilmCommentListMo t) {
        super(t);
        classifyFilmComment();
    }

    public void classifyFilmComment() {
        if (!AppUtils.getInstance().isEmpty3(mo) && !AppUtils.getInstance().isEmpty3(mo.comments)) {
            filmCommentVos = new ArrayList<FilmCommentVo>();
            for (FilmCommentMo filmCommentMo: mo.comments) {
                if (!AppUtils.getInstance().isEmpty3(filmCommentMo)) {
                    FilmCommentVo filmCommentVo = new FilmCommentVo(filmCommentMo);
                    filmCommentVos.add(filmCommentVo);
                }
            }
        }

        if (!AppUtils.getInstance().isEmpty3(mo) && !AppUtils.getInstance().isEmpty3(mo.parentComments)) {
            // With a repeated comment id, the later parent replaces the earlier one.
            parentCommentVos = new HashMap<String, FilmCommentVo>();
            for (FilmCommentMo filmCommentMo: mo.parentComments) {
                if (!AppUtils.getInstance().isEmpty3(filmCommentMo)) {
                    FilmCommentVo filmCommentVo = new FilmCommentVo(filmCommentMo);
                    parentCommentVos.put(filmCommentVo.getCommentId(), filmCommentVo);
                }
            }
        }
    }

    public List<FilmCommentVo> getFilmCommentVos() {
        return filmCommentVos;
    }

    public String getFilmId() {
        return mo.filmId;
    }

    public int getTotalCount() {
        return mo.totalCount;
    }

    public int getPageSize() {
        return mo.pageSize;
    }

    public FilmCommentVo getParentComment(int position) {
        // Returns null when the list is missing, the position is past its end, the comment has no
        // parent id or no parents were loaded; a parent id absent from the map also gives null.
        if(filmCommentVos != null && filmCommentVos.size() > position
                && filmCommentVos.get(position).getParentCommentId() != null
                && parentCommentVos != null) {
            return  parentCommentVos.get(filmCommentVos.get(position).getParentCommentId());
        }
        return null;
    }
}
