/*
 * Abstract contract for cinema and city lookups, each answered asynchronously through a
 * ResultCallback typed to the expected model. getCities and getCinemas both take a CinemaListMo2,
 * so one built request can drive both calls.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdMo;
import com.quanonix.ticket.biz.requestMo.CinemaListMo2;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

public abstract class CinemaService extends ShawshankService {
    public abstract void getCinemaList(int taskId, String token, ResultCallback<CinemaListMo> callBack);

    public abstract void getCities(int taskId, CinemaListMo2 request, ResultCallback<CitiesMo> callback);

    public abstract void getCinemaDetail(int taskId, String cinemaLinkId, ResultCallback<CinemaDetailMo> callBack);

    public abstract void getCinemas(int taskId, CinemaListMo2 request, ResultCallback<List<CinemaMo>> callback);

    /**
     * IllegalArgumentException is unchecked, so this declaration does not force callers to catch
     * it. It only marks that implementations may throw it directly instead of reporting through
     * the callback.
     */
    public abstract void getDateCinemas(int taskId, CinemaListByFilmIdMo request, ResultCallback<List<DateCinemasMo>> callback) throws IllegalArgumentException;
}
