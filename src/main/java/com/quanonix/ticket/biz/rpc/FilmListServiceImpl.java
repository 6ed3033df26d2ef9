/*
 * Fetches film lists and single films through the Shawshank from prepareShawshank(taskId).
 * getFilmSimpleList and queryFilmSimpleList take the same request Mo type and read replies with
 * FilmSimpleListResponse. They differ only in the API name written onto the request before sending
 * and in the fixed integer passed. getFilmSimple uses a detail request and FilmDetailResponse
 * instead.
 */
package com.quanonix.ticket.biz.rpc;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.biz.response.FilmDetailResponse;
import com.quanonix.ticket.biz.response.FilmSimpleListResponse;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

import java.util.List;

public class FilmListServiceImpl extends FilmService {

    @Override
    public void getFilmSimpleList(int taskId, FilmSimpleListRequestMo request, ResultCallback<List<FilmSimpleMo>> callback) throws IllegalArgumentException {
        // The API name is written onto the object getRequest() returns before it is wrapped, so
        // this method, not the caller, picks "ykse.film.getHotFilms".
        request.getRequest().API_NAME = "ykse.film.getHotFilms";
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                FilmSimpleListResponse.class,
                true,
                211,
                callback
        ));
    }

    @Override
    public void queryFilmSimpleList(int taskId, FilmSimpleListRequestMo request, ResultCallback<List<FilmSimpleMo>> callback) throws IllegalArgumentException {
        // Follows the same steps as getFilmSimpleList but writes the soon-films API name instead.
        request.getRequest().API_NAME = "ykse.film.getSoonFilms";
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                FilmSimpleListResponse.class,
                true,
                213,
                callback
        ));
    }

    @Override
    public void getFilmSimple(int taskId, FilmDetailRequestMo request, ResultCallback<FilmSimpleMo> callback) throws IllegalArgumentException {
        // FilmDetailResponse reads the reply into one FilmSimpleMo, the same model type as each
        // entry of the two lists above.
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                FilmDetailResponse.class,
                true,
                212,
                callback
        ));
    }

}
