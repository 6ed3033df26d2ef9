/*
 * Wraps the request for new activity details. The only field it sets is the page number to fetch.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.QueryNewMessageRequest;

/**
 * <p>获取新的运营活动详情请求</p>
 */

public class QueryNewMessageRequestMo {
    private QueryNewMessageRequest request = new QueryNewMessageRequest();

    public QueryNewMessageRequestMo(int pageNo) {
        request.pageNo = pageNo;
    }
    public QueryNewMessageRequest getRequest(){
        return request;
    }
}
