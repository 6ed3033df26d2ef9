/*
 * Passes a loaded list of bitmaps to the view as the sold-seat images; results that arrive as a
 * single bitmap are ignored.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.graphics.Bitmap;

import com.quanonix.ticket.common.bitmap.BitmapCallback;

import java.util.List;

/**
 * 加载多张
 */
class SoldSeatBitmapCallback implements BitmapCallback {

    final SeatSelectPresenter presenter;

    SoldSeatBitmapCallback(SeatSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
    }

    @Override
    public void onBitmapsLoaded(List<Bitmap> bitmaps) {
        // The list goes to the view exactly as delivered.
        presenter.getView().updateSoldSeatBitmaps(bitmaps);
    }
}
