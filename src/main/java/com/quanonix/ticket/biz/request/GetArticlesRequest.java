/*
 * Parameters for a paged article listing, tagged with its API name, version 1.0 and a flag saying
 * no login is needed.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetArticlesRequest extends BaseRequest {
    public String cinemaLinkId;
    public String cityCode;
    /**
     * Both paging ints default to 0 when left unset.
     */
    public int currentPage;
    public int pageSize;
    public String type;
    public String API_NAME = "ykse.discovery.getArticles";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
