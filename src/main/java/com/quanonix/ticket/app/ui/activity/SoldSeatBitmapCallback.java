/*
 * Applies a loaded sold-seat bitmap on the seat screen: RxJava hands it to call, which sets it on
 * the seat view and then lets the activity update the sold seat legend.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;

import rx.functions.Action1;

class SoldSeatBitmapCallback implements Action1<Bitmap> {
    final SeatActivity activity;

    SoldSeatBitmapCallback(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void call(Bitmap result) {
        applySoldSeatBitmap(result);
    }

    public void applySoldSeatBitmap(Bitmap result) {
        this.activity.binding.seatView.setSeatSoldBitmap(result);
        this.activity.updateSoldSeatLegend(result);
    }
}
