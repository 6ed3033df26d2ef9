/*
 * Carries the target type and id, a comment type, contacts and content to save a sub-comment. All
 * start null, and NEED_LOGIN is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmSaveSubCommentRequest extends BaseRequest {
    public String targetType;
    public String targetId;
    public String commentType;

    public String contacts;
    public String content;

    public String API_NAME = "ykse.comment.saveSubComment";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
