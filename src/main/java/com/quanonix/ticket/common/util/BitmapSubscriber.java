/*
 * Rx action that passes each non-null bitmap to the callback.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import com.quanonix.ticket.common.bitmap.BitmapCallback;

final class BitmapSubscriber implements rx.functions.Action1 {
    final BitmapCallback callback;

    BitmapSubscriber(BitmapCallback bitmapcallback)
    {
        callback = bitmapcallback;
    }

    @Override
    public void call(Object obj)
    {
        deliverBitmap((Bitmap) obj);
    }

    public void deliverBitmap(Bitmap bitmap)
    {
        // A null result, such as a failed load, is dropped and the callback is never called for
        // it.
        if (bitmap != null)
        {
            callback.onBitmapLoaded(bitmap);
        }
    }
}
