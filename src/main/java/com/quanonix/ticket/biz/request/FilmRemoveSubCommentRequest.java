/*
 * Names the sub-comment to remove by subCommentId alone, with NEED_LOGIN set to true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmRemoveSubCommentRequest extends BaseRequest {
    public String subCommentId;
    public String API_NAME = "ykse.comment.removeSubComment";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
