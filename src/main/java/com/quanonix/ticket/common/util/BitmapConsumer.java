/*
 * RxJava action that hands each emitted bitmap, null included, to an optional BitmapCallback; with
 * no callback the bitmap is dropped.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import com.quanonix.ticket.common.bitmap.BitmapCallback;

import rx.functions.Action1;

final class BitmapConsumer implements Action1<Bitmap> {
    final BitmapCallback listener;

    BitmapConsumer(BitmapCallback listener) {
        this.listener = listener;
    }

    @Override
    public void call(Bitmap bitmap) {
        if (listener != null) {
            listener.onBitmapLoaded(bitmap);
        }
    }
}
