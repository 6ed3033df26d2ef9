/*
 * Passes a single loaded bitmap to the view as the sold-seat legend image; results that arrive as
 * a list of bitmaps are ignored.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.graphics.Bitmap;

import com.quanonix.ticket.common.bitmap.BitmapCallback;

import java.util.List;

/**
 *  加载单张图片的回调
 */
class SeatLegendCallback implements BitmapCallback {

    final SeatSelectPresenter presenter;

    SeatLegendCallback(SeatSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBitmapsLoaded(List<Bitmap> bitmaps) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        presenter.getView().updateSoldSeatLegend(bitmap);
    }
}
