/*
 * Holds one page of sub-comments for a target. The list starts empty, and currentPage, pageSize
 * and totalCount start at 0.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubCommentsMo  extends BaseMo implements Serializable {
    public List<FilmCommentMo> subComments = new ArrayList<FilmCommentMo>();
    public int currentPage;
    public int pageSize;
    public int totalCount;
    public String targetId;
    public String targetType;
}
