/*
 * Sends queries for cinema lists, cinema details, cinemas by date and cities. Each request is
 * built either from explicit arguments or from the request held by a caller-supplied Mo object.
 * Every method gets a Shawshank from prepareShawshank(taskId) and passes it a
 * ShawshankRequestWrapper holding the request, the response class that reads the reply, the flag
 * true, a fixed integer and the callback. The response class decides the result type:
 * getCinemaList and getCinemas pass the same integer but read replies with CinemaListResponse and
 * CinemaListResponseEx, giving a CinemaListMo or a List of CinemaMo.
 */
package com.quanonix.ticket.biz.rpc;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.request.CinemaDetailRequest;
import com.quanonix.ticket.biz.request.CinemaListRequest;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdMo;
import com.quanonix.ticket.biz.requestMo.CinemaListMo2;
import com.quanonix.ticket.biz.response.CinemaDetailResponse;
import com.quanonix.ticket.biz.response.CinemaListByFilmIdResponse;
import com.quanonix.ticket.biz.response.CinemaListResponse;
import com.quanonix.ticket.biz.response.CinemaListResponseEx;
import com.quanonix.ticket.biz.response.GetCitiesResponse;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

import java.util.List;

public class CinemaServiceImpl extends CinemaService {

    @Override
    public void getCinemaList(int taskId, String cityCode, ResultCallback<CinemaListMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        CinemaListRequest request = new CinemaListRequest();
        // Only the city code is set. The other fields of CinemaListRequest keep whatever defaults
        // the request class gives them.
        request.cityCode = cityCode;
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                CinemaListResponse.class,
                true,
                221,
                callback
        ));
    }

    @Override
    public void getDateCinemas(int taskId, CinemaListByFilmIdMo request, ResultCallback<List<DateCinemasMo>> callback) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(taskId);
        // The request is unwrapped with getRequest(), so a null CinemaListByFilmIdMo throws a
        // NullPointerException here before anything is sent.
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                CinemaListByFilmIdResponse.class,
                true,
                222,
                callback
        ));
    }

    @Override
    public void getCinemas(int taskId, CinemaListMo2 request, ResultCallback<List<CinemaMo>> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                CinemaListResponseEx.class,
                true,
                221,
                callback
        ));
    }

    @Override
    public void getCities(int taskId, CinemaListMo2 request, ResultCallback<CitiesMo> callback) {
        // getCities takes the same CinemaListMo2 type as getCinemas but reads the reply with
        // GetCitiesResponse, so it produces a CitiesMo.
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request.getRequest(),
                GetCitiesResponse.class,
                true,
                2102,
                callback
        ));
    }

    @Override
    public void getCinemaDetail(int taskId, String cinemaLinkId, ResultCallback<CinemaDetailMo> callback) {
        CinemaDetailRequest request = new CinemaDetailRequest();
        // Only cinemaLinkId is set, so that single value keys the detail query.
        request.cinemaLinkId = cinemaLinkId;
        Shawshank shawshank = prepareShawshank(taskId);
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                CinemaDetailResponse.class,
                true,
                223,
                callback
        ));
    }

}
