/*
 * Carries a film id, a float rate and content to create a comment, with NEED_LOGIN true.
 * FilmUpdateCommentRequest holds rate as a String.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class AddFilmCommnetRequest extends BaseRequest {
    public String filmId;
    public float rate;
    public String content;

    public String API_NAME = "ykse.comment.createFilmComment";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
