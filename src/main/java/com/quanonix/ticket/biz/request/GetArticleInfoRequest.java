/*
 * Carries one article id for the getArticleInfo call, with NEED_LOGIN set to false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetArticleInfoRequest extends BaseRequest {
    public String id;

    public String API_NAME = "ykse.discovery.getArticleInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
