/*
 * Wraps a SubCommentsMo page of replies: the replies are converted to FilmCommentVo once at
 * construction, and the paging getters read the source on each call.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;

import java.util.ArrayList;
import java.util.List;

public class SubCommentsVo {
    private SubCommentsMo source;
    /**
     * 评论信息列表
     */
    List<FilmCommentVo> comments;

    public SubCommentsVo(SubCommentsMo mo){
        source = mo;
        comments = new ArrayList<FilmCommentVo>();
        // A null model or null reply list leaves comments empty.
        if(mo != null && mo.subComments != null){
            for(FilmCommentMo m : mo.subComments){
                comments.add(new FilmCommentVo(m));
            }
        }
    }

    /**
     * 目标对象Id
     */
    public String getTargetId(){
        // The paging getters dereference source, so they need a non-null model.
        return source.targetId;
    }

    /**
     * 目标对象类型
     */
    public String getTargetType() {

        return source.targetType;
    }

    /**
     * 总条数
     */
    public int getTotalCount() {

        return source.totalCount;
    }

    /**
     * 当前页数
     */
    public int getCurrentPage() {

        return source.currentPage;
    }

    /**
     * 分页大小
     */
    public int getPageSize() {

        return source.pageSize;
    }
    public List<FilmCommentVo> getComments() {
        return comments;
    }

}
