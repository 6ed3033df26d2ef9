/*
 * Abstract contract for seat selection: loading a seat map, validating and locking chosen seats,
 * and reading a level's buy limit and the sold-seat theme, each reported through a callback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class SeatService extends ShawshankService {
    public abstract void getSeatMap(int taskId, String cinemaLinkId, String scheduleId, String filmId, String storeCityCode, ResultCallback<SeatMapMo> callback);

    /**
     * Seats are passed as a single seatKeys string, the same form lockSeats takes, so one string
     * can go to validateSeats and then to lockSeats.
     */
    public abstract void validateSeats(int taskId, String linkId, String seatKeys, ResultCallback<BaseMo> callback);

    public abstract void getBuyLevelLimit(int taskId, String levelCode, ResultCallback<BuyLevelLimitMo> callback);

    public abstract void lockSeats(int taskId, String cinemaLinkId, String filmId, String scheduleId, String seatKeys, ResultCallback<LockSeatsMo> callback);

    public abstract void getSoldSeatTheme(int taskId, String scheduleNo, ResultCallback<SoldSeatThemeMo> callback);
}
