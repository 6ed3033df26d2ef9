/*
 * Declares the seat selection view. The presenter supplies the film, cinema, hall, schedule and
 * language details, seat maps as FlagSeatMap, and sold-seat images. It then walks through checking
 * the selection, locking seats and moving on to payment or goods. Outcomes such as an empty
 * selection, a check or lock failure, an unpaid order, cancelled login and unlocking on back each
 * have their own callback. getContext is the only method that returns a value.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;

import java.util.List;

public interface ASeatVInterface extends MvpView {

    void lockingSeat();
    void receiveFilmName(String filmName);
    void receiveCinemaName(String cinemaName);
    void receiveHallName(String hallName);
    void showNotice(String notice);
    void receiveDateTime(long schedule, long serverTime);
    void receiveLanguageAndVision(String language, String vision);
    void refreshSelectSeatCount(int count);
    void showSectionSeat(FlagSeatMap seat);
    void lockSeatFail(String error);
    void lockSeatSuccess();
    void updateSoldSeatLegend(Bitmap bitmap);
    void updateSoldSeatBitmaps(List<Bitmap> images);
    void loadingSeat();
    void receiveSeatList(List<FlagSeatMap> list);
    void receiveSeatListFail(String error);
    void receiveEmptySeatList();
    void selectSeatIsEmpty();
    void isCheckSeat();
    void cantSelectCast();
    void isCheckSeatFail();
    void goToPay(Bundle bundle);
    void isCheckSeatSuccess();
    void loginCancel();
    void backWillUnLockSeat();
    void cancelOrderFail(String error);
    void cancelOrderSuccess();
    void showCancelOrderLoading();
    void isNotTodaySchedule(long schedule);
    /**
     * Unlike the other navigation calls, which take a Bundle, this one receives a
     * CinemaParamsFactory.
     */
    void goToGood(CinemaParamsFactory factory);
    void showUnPaidOrder();
    void gotoOrderDetail(Bundle bundle);
    void showGoldSeat(boolean zoneCd);
    void loadSoldSeatImage(String posterImage);
    Context getContext();
}
