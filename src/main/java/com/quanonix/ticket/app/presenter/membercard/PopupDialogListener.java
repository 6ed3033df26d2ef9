package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

/**
 * The dialog about a show that is not on sale (or already begun): the right button moves to the first
 * day that still has shows; the left one only closes it.
 */
class PopupDialogListener implements DialogActionListener {
    /**
     * Held for as long as the dialog keeps this listener.
     */
    final CinemaScheduleViewModel presenter;

    PopupDialogListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    /**
     * Deliberately empty; this listener adds nothing to the left button.
     */
    @Override
    public void onClickLeft() {
    }

    @Override
    public void onClickRight() {
        // Moves the schedule to the first day that still has shows.
        presenter.selectFirstAvailableDate();
    }
}
