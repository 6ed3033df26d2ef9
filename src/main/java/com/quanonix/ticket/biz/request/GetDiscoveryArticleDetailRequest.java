/*
 * Carries one articleId for an article-detail lookup that needs no login, along with API name and
 * version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetDiscoveryArticleDetailRequest extends BaseRequest {
    public String API_NAME = "ykse.discovery.getArticleDetail";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    public String articleId;
}
