/*
 * Holds the screen parameters around a cinema as public fields filled by chained setters.
 * getIntent writes all of them into an Intent, and parseIntent reads them back by the same keys.
 * The static create and getInstance each return a new empty object, while the instance methods
 * create, createParams and withCinema all go through setCinema. The cinema travels under
 * "selectCinema", the same key that ConfirmOrderPresenter uses.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

/**
 * Carries a cinema and what goes with it (locked seats, schedule, activity id, a chosen good, or just a
 * cinema id) to the goods, cinema detail and cinema map screens. Unset fields are left out of the intent.
 */
public final class CinemaParamsFactory implements IntentSupplier {
    public LockSeatsVo seats;
    public CinemaVo cinema;
    public ScheduleVo schedule;
    public String activityId;
    public GoodVo good;
    public String cinemaId;

    public static CinemaParamsFactory create() {
        return new CinemaParamsFactory();
    }

    /**
     * Same as create(): each call returns a new, empty object.
     */
    public static CinemaParamsFactory getInstance() {
        return new CinemaParamsFactory();
    }

    /**
     * An instance method, unlike the static create(); it sets the cinema on this object.
     */
    public CinemaParamsFactory create(CinemaVo cinema) {
        return setCinema(cinema);
    }

    public CinemaParamsFactory createParams(CinemaVo cinema) {
        return setCinema(cinema);
    }

    public CinemaParamsFactory withCinema(CinemaVo cinema) {
        return setCinema(cinema);
    }

    public CinemaParamsFactory setCinema(CinemaVo cinema) {
        this.cinema = cinema;
        return this;
    }

    public CinemaParamsFactory setSeats(LockSeatsVo seats) {
        this.seats = seats;
        return this;
    }

    public CinemaParamsFactory setSchedule(ScheduleVo schedule) {
        this.schedule = schedule;
        return this;
    }

    public CinemaParamsFactory setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public CinemaParamsFactory setGood(GoodVo good) {
        this.good = good;
        return this;
    }

    public CinemaParamsFactory setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
        return this;
    }

    @Override
    public Intent getIntent() {
        // cinemaId falls back in order: an explicit cinemaId, then the cinema's getCinemaLinkId(),
        // then null.
        return new Intent()
                .putExtra("seats", seats)
                .putExtra("selectCinema", cinema)
                .putExtra("schedule", schedule)
                .putExtra("activityId", activityId)
                .putExtra("good", good)
                .putExtra("cinemaId", cinemaId != null ? cinemaId : cinema != null ? cinema.getCinemaLinkId() : null);
    }

    public static CinemaParamsFactory parseIntent(Intent intent) {
        CinemaParamsFactory params = new CinemaParamsFactory();
        if (intent != null) {
            // The object extras are read as typed values through IntentExtras; activityId and
            // cinemaId are read as plain strings.
            params.seats = IntentExtras.getExtra(intent, "seats", LockSeatsVo.class);
            params.cinema = IntentExtras.getExtra(intent, "selectCinema", CinemaVo.class);
            params.schedule = IntentExtras.getExtra(intent, "schedule", ScheduleVo.class);
            params.activityId = intent.getStringExtra("activityId");
            params.good = IntentExtras.getExtra(intent, "good", GoodVo.class);
            // After a round trip this may hold the cinema's link id even if setCinemaId was never
            // called.
            params.cinemaId = intent.getStringExtra("cinemaId");
        }
        return params;
    }
}
