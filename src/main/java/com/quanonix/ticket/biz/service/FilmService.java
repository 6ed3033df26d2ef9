/*
 * Abstract contract for film summaries, delivered through callbacks as one FilmSimpleMo or a list
 * of them. getFilmSimpleList and queryFilmSimpleList take the same request type and yield the same
 * list type, so their signatures alone do not tell them apart.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

public abstract class FilmService extends ShawshankService {
    public abstract void getFilmSimple(int taskId, FilmDetailRequestMo requestMo, ResultCallback<FilmSimpleMo> callback) throws IllegalArgumentException;

    public abstract void getFilmSimpleList(int taskId, FilmSimpleListRequestMo requestMo, ResultCallback<List<FilmSimpleMo>> callback) throws IllegalArgumentException;

    public abstract void queryFilmSimpleList(int taskId, FilmSimpleListRequestMo requestMo, ResultCallback<List<FilmSimpleMo>> callback) throws IllegalArgumentException;

}
