/*
 * Abstract contract for discovery content: info blocks, article lists, article info, article
 * details and activity support info, each fetched asynchronously into a ResultCallback. Alongside
 * the abstract fetches sit concrete helpers that build the request objects those fetches take,
 * copying their arguments field by field. A caller builds a request with a create method and then
 * passes it to the matching abstract call. The helpers keep no state and validate nothing, so null
 * or empty arguments reach the request unchanged.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetArticleInfoRequest;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryArticleDetailRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoSupportActivityRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class DiscoveryService extends ShawshankService {

    public abstract void getDiscoveryInfo(int taskId, GetDiscoveryInfoRequest request, ResultCallback<DiscoveryInfoMo> callBack);

    public abstract void getArticles(int taskId, GetArticlesRequest request, ResultCallback<ArticlesMo> callBack);

    public abstract void getArticleInfo(int taskId, GetArticleInfoRequest request, ResultCallback<ArticleInfoExMo> callBack);

    public abstract void getDiscoveryArticleDetail(int taskId, GetDiscoveryArticleDetailRequest request, ResultCallback<ArticleMo> callBack);

    public abstract void getDiscoveryInfoSupportActivity(int taskId, GetDiscoveryInfoSupportActivityRequest request, ResultCallback<DiscoveryActivityMo> callBack);


    /**
     * maxSize is carried as a String rather than a number and is stored exactly as given.
     */
    public GetDiscoveryInfoRequest createDiscoveryInfoRequest(String cinemaLinkId, String cityCode, String module, String maxSize) {
        GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cityCode = cityCode;
        request.module = module;
        request.maxSize = maxSize;
        return request;
    }

    /**
     * Builds the request consumed by getDiscoveryArticleDetail, with only the article id set.
     */
    public GetDiscoveryArticleDetailRequest createDiscoveryArticleDetailRequest(String articleId) {
        GetDiscoveryArticleDetailRequest request = new GetDiscoveryArticleDetailRequest();
        request.articleId = articleId;
        return request;
    }

    //region ArticlesMo
    public GetArticlesRequest createArticlesRequest(String cinemaLinkId, String cityCode, String type, int currentPage, int pageSize) {
        // currentPage and pageSize are copied without any range check, so zero or negative values
        // reach the request unchanged.
        GetArticlesRequest request = new GetArticlesRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cityCode = cityCode;
        request.type = type;
        request.currentPage = currentPage;
        request.pageSize = pageSize;
        return request;
    }
    //endregion

    public GetArticleInfoRequest createArticleInfoRequest(String id) {
        GetArticleInfoRequest request = new GetArticleInfoRequest();
        request.id = id;
        return request;
    }
}
