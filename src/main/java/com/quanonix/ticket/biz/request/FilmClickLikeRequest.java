/*
 * Carries a target type and id with an int like value that starts at 0. NEED_LOGIN is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmClickLikeRequest extends BaseRequest {
    public String targetType;
    public String targetId;
    public int like;
    public String API_NAME = "ykse.comment.like";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
