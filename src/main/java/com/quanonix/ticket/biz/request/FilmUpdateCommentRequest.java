/*
 * Carries commentId, rate and content. Here rate is a String, while AddFilmCommnetRequest uses a
 * float.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmUpdateCommentRequest extends BaseRequest {
    public String commentId;
    public String rate;
    public String content;
    public String API_NAME = "ykse.comment.updateFilmComment";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
