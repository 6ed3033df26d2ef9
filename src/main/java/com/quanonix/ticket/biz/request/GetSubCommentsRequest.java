/*
 * Paged request for replies to a target, defaulting to an empty targetId and type FILM_COMMENT;
 * paging ints default to 0.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSubCommentsRequest  extends BaseRequest {
    public String targetId="";
    public String targetType="FILM_COMMENT";
    public int pageSize;
    public int currentPage;

    public String API_NAME = "ykse.comment.getSubComments";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
