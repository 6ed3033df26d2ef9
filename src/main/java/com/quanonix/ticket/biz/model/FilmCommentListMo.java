/*
 * Holds one page of FilmCommentMo entries plus parent comments and the paging counts totalPage,
 * pageSize and totalCount, which read 0 until set.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class FilmCommentListMo extends BaseMo implements Serializable {

    public List<FilmCommentMo> comments;//影评块

    public int totalPage;
    public int pageSize;
    public int totalCount;

    public String filmId;
    public List<FilmCommentMo> parentComments;// 子树评论的影评


}
