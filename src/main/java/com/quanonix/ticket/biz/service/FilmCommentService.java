/*
 * Abstract contract for film comments and their replies: reading and listing comments, posting,
 * liking, editing and removing comments and sub-comments, and listing films still to comment on.
 * Every call is asynchronous and reports through a ResultCallback. The write calls clickLike,
 * saveSubComment, removeComment, removeSubComment and updateComment get back only a BaseMo, while
 * reads get typed models. Top-level comments and sub-comments have separate remove calls with
 * separate request types.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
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
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

public abstract class FilmCommentService extends ShawshankService {

    public abstract void getFilmComment(int taskId, GetFilmCommentRequest request, ResultCallback<FilmCommentMo> callBack);

    /**
     * Posting takes an AddFilmCommentMo rather than a request class. The declared
     * IllegalArgumentException is unchecked, so callers are not forced to catch it.
     */
    public abstract void postFilmComment(int taskId, AddFilmCommentMo addFilmCommentMo, ResultCallback<BaseMo> callBack) throws IllegalArgumentException;

    public abstract void clickLike(int taskId, FilmClickLikeRequest request,ResultCallback<BaseMo> callBack);

    public abstract void getSubComments(int taskId, GetSubCommentsRequest request, ResultCallback<SubCommentsMo> callBack);

    public abstract void saveSubComment(int taskId, FilmSaveSubCommentRequest request,ResultCallback<BaseMo> callBack);

    public abstract void removeComment(int taskId, FilmRemoveCommentRequest request,ResultCallback<BaseMo> callBack);

    public abstract void removeSubComment(int taskId, FilmRemoveSubCommentRequest request,ResultCallback<BaseMo> callBack);

    public abstract void updateComment(int taskId, FilmUpdateCommentRequest request,ResultCallback<BaseMo> callBack);

    /**
     * getFilmCommentList and getFilmComments both yield a FilmCommentListMo but take different
     * inputs: a FilmCommentListRequestMo here and a QueryNewMessageRequestMo in getFilmComments.
     */
    public abstract void getFilmCommentList(int taskId, FilmCommentListRequestMo requestMo, ResultCallback<FilmCommentListMo> callBack) throws IllegalArgumentException;

    public abstract void getFilmComments(int taskId, QueryNewMessageRequestMo requestMo, ResultCallback<FilmCommentListMo> callBack);

    public abstract void getCommentFilms(int taskId, ToCommentFilmsRequest request, ResultCallback<List<FilmSimpleMo>> callBack);

}
