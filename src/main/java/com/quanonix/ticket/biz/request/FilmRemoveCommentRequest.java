/*
 * Names the comment to remove by commentId alone, with NEED_LOGIN set to true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmRemoveCommentRequest extends BaseRequest {
    public String commentId;
    public String API_NAME = "ykse.comment.removeFilmComment";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
