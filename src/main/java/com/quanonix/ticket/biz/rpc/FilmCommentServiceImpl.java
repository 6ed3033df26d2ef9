/*
 * Sends film comment requests: listing, posting, fetching, updating and removing comments, saving,
 * fetching and removing sub-comments, liking, and listing films to comment on. Most methods get a
 * Shawshank from prepareShawshank(taskId) and call asyncRequest, but getCommentFilms hands its
 * wrapper to the inherited request(taskId, wrapper). Each wrapper holds the request, the response
 * class that reads the reply, the flag true, a fixed integer and the callback. Update, remove,
 * sub-comment save and remove, and like all read replies with BaseCommonResponse and report a
 * BaseMo, while postFilmComment uses AddFilmCommentResponse for its BaseMo.
 */
package com.quanonix.ticket.biz.rpc;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseCommonResponse;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmUpdateCommentRequest;
import com.quanonix.ticket.biz.request.GetFilmCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.requestMo.AddFilmCommentMo;
import com.quanonix.ticket.biz.requestMo.FilmCommentListRequestMo;
import com.quanonix.ticket.biz.requestMo.QueryNewMessageRequestMo;
import com.quanonix.ticket.biz.response.AddFilmCommentResponse;
import com.quanonix.ticket.biz.response.FilmCommentListResponse;
import com.quanonix.ticket.biz.response.FilmGetCommentResponse;
import com.quanonix.ticket.biz.response.FilmSimpleListResponse;
import com.quanonix.ticket.biz.response.GetSubCommentsResponse;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

import java.util.List;

public class FilmCommentServiceImpl extends FilmCommentService {

    @Override
    public void getFilmCommentList(int taskId, FilmCommentListRequestMo request, ResultCallback<FilmCommentListMo> callback) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(taskId);
        // Methods taking a Mo type (getFilmCommentList, postFilmComment, getFilmComments) send
        // request.getRequest(), and the rest wrap the passed request object itself.
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                FilmCommentListResponse.class,
                true,
                215,
                callback
        ));
    }

    @Override
    public void postFilmComment(int taskId, AddFilmCommentMo request, ResultCallback<BaseMo> callback) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(taskId);
        // A null AddFilmCommentMo throws a NullPointerException at getRequest() before anything is
        // sent.
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                AddFilmCommentResponse.class,
                true,
                216,
                callback
        ));
    }

    @Override
    public void getFilmComment(int taskId, GetFilmCommentRequest request, ResultCallback<FilmCommentMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        // FilmGetCommentResponse reads the reply, so the callback gets a single FilmCommentMo.
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                FilmGetCommentResponse.class,
                true,
                217,
                callback
        ));
    }

    @Override
    public void updateComment(int taskId, FilmUpdateCommentRequest request, ResultCallback<BaseMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        // The callback gets a BaseMo read by BaseCommonResponse rather than a comment model, and
        // the same holds for the remove, sub-comment save and remove, and like calls below.
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                BaseCommonResponse.class,
                true,
                218,
                callback
        ));
    }

    @Override
    public void removeComment(int taskId, FilmRemoveCommentRequest request, ResultCallback<BaseMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                BaseCommonResponse.class,
                true,
                219,
                callback
        ));
    }

    @Override
    public void saveSubComment(int taskId, FilmSaveSubCommentRequest request, ResultCallback<BaseMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                BaseCommonResponse.class,
                true,
                2190,
                callback
        ));
    }

    @Override
    public void getSubComments(int taskId, GetSubCommentsRequest request, ResultCallback<SubCommentsMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        // Among the sub-comment calls, only getSubComments reads a specific model: SubCommentsMo,
        // via GetSubCommentsResponse.
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                GetSubCommentsResponse.class,
                true,
                2191,
                callback
        ));
    }

    @Override
    public void removeSubComment(int taskId, FilmRemoveSubCommentRequest request, ResultCallback<BaseMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                BaseCommonResponse.class,
                true,
                2192,
                callback
        ));
    }

    @Override
    public void clickLike(int taskId, FilmClickLikeRequest request, ResultCallback<BaseMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                BaseCommonResponse.class,
                true,
                2193,
                callback
        ));
    }

    @Override
    public void getCommentFilms(int taskId, ToCommentFilmsRequest request, ResultCallback<List<FilmSimpleMo>> callback) {
        // FilmSimpleListResponse is the same reader FilmListServiceImpl uses for its film lists,
        // so the callback gets a List of FilmSimpleMo.
        request(taskId, new ShawshankRequestWrapper<>(
                request,
                FilmSimpleListResponse.class,
                true,
                220,
                callback
        ));
    }

    @Override
    public void getFilmComments(int taskId, QueryNewMessageRequestMo request, ResultCallback<FilmCommentListMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        // Like getFilmCommentList, this reads the reply with FilmCommentListResponse, so both
        // deliver a FilmCommentListMo even though their requests come from different Mo types.
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                FilmCommentListResponse.class,
                true,
                2301,
                callback
        ));
    }
}
