/*
 * Carries a filmId and page number for a film comment list that needs no login; page defaults to
 * 0.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetFilmCommnetListRequest extends BaseRequest {
    public String filmId;
    public int page;

    public String API_NAME = "ykse.comment.getFilmComments";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
