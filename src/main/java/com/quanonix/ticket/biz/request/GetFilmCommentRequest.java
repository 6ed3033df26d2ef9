/*
 * Carries a filmId for a login-required call fetching a film comment, plus API name and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetFilmCommentRequest extends BaseRequest {
    public String filmId;

    public String API_NAME = "ykse.comment.getFilmComment";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
