/*
 * Sends queries for discovery info, article lists, article details, article info and activity
 * support, each using a request object the caller has already built. Every method passes a
 * ShawshankRequestWrapper straight to the inherited request(taskId, wrapper) instead of first
 * fetching a Shawshank with prepareShawshank. Nothing on the request is set or checked here. The
 * method only chooses the response class, which fixes the model type the callback receives,
 * together with a fixed integer.
 */
package com.quanonix.ticket.biz.rpc;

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
import com.quanonix.ticket.biz.response.DiscoveryInfoResponse;
import com.quanonix.ticket.biz.response.GetArticleDetailResponse;
import com.quanonix.ticket.biz.response.GetArticleInfoResponse;
import com.quanonix.ticket.biz.response.GetArticlesResponse;
import com.quanonix.ticket.biz.response.GetDiscoveryInfoSupportActivityResponse;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class DiscoveryServiceImpl extends DiscoveryService {

    @Override
    public void getDiscoveryInfo(int taskId, GetDiscoveryInfoRequest request, ResultCallback<DiscoveryInfoMo> callback) {
        request(taskId, new ShawshankRequestWrapper<>(
                request,
                DiscoveryInfoResponse.class,
                true,
                1000,
                callback
        ));
    }

    @Override
    public void getDiscoveryArticleDetail(int taskId, GetDiscoveryArticleDetailRequest request, ResultCallback<ArticleMo> callback) {
        // The caller's request is wrapped as it is, so any field the article query needs must
        // already be set on it.
        request(taskId, new ShawshankRequestWrapper<>(
                request,
                GetArticleDetailResponse.class,
                true,
                1010,
                callback
        ));
    }

    @Override
    public void getArticles(int taskId, GetArticlesRequest request, ResultCallback<ArticlesMo> callback) {
        // getArticles and getArticleInfo pass the same integer 1020 but differ in request type and
        // response class: GetArticlesResponse yields an ArticlesMo and GetArticleInfoResponse
        // yields an ArticleInfoExMo.
        request(taskId, new ShawshankRequestWrapper<>(
                request,
                GetArticlesResponse.class,
                true,
                1020,
                callback
        ));
    }

    @Override
    public void getArticleInfo(int taskId, GetArticleInfoRequest request, ResultCallback<ArticleInfoExMo> callback) {
        request(taskId, new ShawshankRequestWrapper<>(
                request,
                GetArticleInfoResponse.class,
                true,
                1020,
                callback
        ));
    }

    @Override
    public void getDiscoveryInfoSupportActivity(int taskId, GetDiscoveryInfoSupportActivityRequest request, ResultCallback<DiscoveryActivityMo> callback) {
        // GetDiscoveryInfoSupportActivityResponse turns the reply into the DiscoveryActivityMo the
        // callback expects.
        request(taskId, new ShawshankRequestWrapper<>(
                request,
                GetDiscoveryInfoSupportActivityResponse.class,
                true,
                1040,
                callback
        ));
    }

}
