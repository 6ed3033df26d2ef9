/*
 * Handles the lock timeout dialog's buttons for a GoodsPresenter. The left button returns to the
 * seat screen with the current cinema, schedule and seat label, clearing the activities above it,
 * and closes the goods screen. The right button does nothing.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.intent.CinemaScheduleIntent;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.factory.TicketFactory;

class LockSeatDialogListener implements DialogActionListener {
    final GoodsPresenter presenter;

    LockSeatDialogListener(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
        TicketFactory.getSeatActivity()
                .params(CinemaScheduleIntent.newInstance()
                        .setActivityId(presenter.view.seatLabel)
                        .setSchedule(presenter.view.schedule)
                        .setCinema(presenter.view.cinema))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .go(presenter.activity);
        // The goods activity is closed after the seat screen starts, so the timed-out selection is
        // not left open behind it.
        presenter.activity.finish();
    }

    @Override
    public void onClickRight() {
    }
}
