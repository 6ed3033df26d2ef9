/*
 * Sends seat map, seat lock, seat unlock, purchase limit and sold-seat theme requests. Each method
 * gets a client from prepareShawshank(cityId), fills a new request's public fields from its
 * arguments and sends it with asyncRequest. The listener therefore receives the parsed reply later
 * rather than a return value. The seat map and lock calls map their arguments the same way, with
 * cinemaId sent as cinemaLinkId and seatMapId as scheduleKey. validateSeats sends an unlock
 * request that carries the lock order id it is given.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.biz.request.GetBuyLevelLimitRequest;
import com.quanonix.ticket.biz.request.GetSeatsRequest;
import com.quanonix.ticket.biz.request.GetSoldSeatThemeRequest;
import com.quanonix.ticket.biz.request.LockSeatRequest;
import com.quanonix.ticket.biz.request.UnLockSeatsRequest;
import com.quanonix.ticket.biz.response.GetBuyLevelLimitResponse;
import com.quanonix.ticket.biz.response.GetSoldSeatThemeResponse;
import com.quanonix.ticket.biz.response.LockSeatResponse;
import com.quanonix.ticket.biz.response.SeatMapResponse;
import com.quanonix.ticket.biz.response.UnLockSeatResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class SeatServiceImpl extends com.quanonix.ticket.biz.service.SeatService {
    /**
     * Asks for the seat layout of one screening in a hall; the reply is parsed as SeatMapResponse
     * into a SeatMapMo.
     */
    @Override
    public void getSeatMap(int cityId, String cinemaId, String hallId, String scheduleId, String seatMapId, ResultCallback<SeatMapMo> listener) {
        Shawshank shawshank = prepareShawshank(cityId);
        GetSeatsRequest mSeatRequest = new GetSeatsRequest();
        mSeatRequest.cinemaLinkId = cinemaId;
        mSeatRequest.scheduleId = scheduleId;
        mSeatRequest.hallId = hallId;
        mSeatRequest.scheduleKey = seatMapId;
        shawshank.asyncRequest(new ShawshankRequestWrapper(mSeatRequest, SeatMapResponse.class,
                true, 302, listener));
    }

    @Override
    public void lockSeats(int cityId, String cinemaId, String scheduleId, String seatIds, String seatMapId, ResultCallback<LockSeatsMo> listener) {
        Shawshank shawshank = prepareShawshank(cityId);
        LockSeatRequest mLockSeatRequest = new LockSeatRequest();
        mLockSeatRequest.cinemaLinkId = cinemaId;
        mLockSeatRequest.scheduleId = scheduleId;
        // seatIds is sent as one string, so any joining of several seats into it must be done by
        // the caller.
        mLockSeatRequest.seatIds = seatIds;
        mLockSeatRequest.scheduleKey = seatMapId;
        shawshank.asyncRequest(new ShawshankRequestWrapper(mLockSeatRequest, LockSeatResponse.class,
                true, 301, listener));

    }

    /**
     * Builds an UnLockSeatsRequest from the cinema and lockOrderId, parses the reply as
     * UnLockSeatResponse and gives the listener a BaseMo.
     */
    @Override
    public void validateSeats(int cityId, String cinemaId, String lockOrderId, ResultCallback<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(cityId);
        UnLockSeatsRequest mUnLockRequest = new UnLockSeatsRequest();
        mUnLockRequest.cinemaLinkId = cinemaId;
        mUnLockRequest.lockOrderId = lockOrderId;
        shawshank.asyncRequest(new ShawshankRequestWrapper(mUnLockRequest, UnLockSeatResponse.class,
                true, 303, listener));
    }

    /**
     * Asks for the purchase limit of one cinema, parsed as GetBuyLevelLimitResponse into a
     * BuyLevelLimitMo.
     */
    @Override
    public void getBuyLevelLimit(int cityId, String cinemaLinkId, ResultCallback<BuyLevelLimitMo> listener) {
        Shawshank shawshank = prepareShawshank(cityId);
        GetBuyLevelLimitRequest mRequest = new GetBuyLevelLimitRequest();
        mRequest.cinemaLinkId = cinemaLinkId;
        shawshank.asyncRequest(new ShawshankRequestWrapper(mRequest, GetBuyLevelLimitResponse.class,
                true, 304, listener));
    }

    /**
     * Only the film id is set on this request, with no cinema field, although cityId still chooses
     * the client.
     */
    @Override
    public void getSoldSeatTheme(int cityId, String filmId, ResultCallback<SoldSeatThemeMo> listener) {
        Shawshank shawshank = prepareShawshank(cityId);
        GetSoldSeatThemeRequest mRequest = new GetSoldSeatThemeRequest();
        mRequest.filmId = filmId;
        shawshank.asyncRequest(new ShawshankRequestWrapper(mRequest, GetSoldSeatThemeResponse.class,
                true, 305, listener));
    }
}
