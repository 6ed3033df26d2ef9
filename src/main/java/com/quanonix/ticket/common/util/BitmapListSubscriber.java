/*
 * Collects bitmaps emitted one at a time and calls the callback once, when the list reaches the
 * expected count.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import com.quanonix.ticket.common.bitmap.BitmapCallback;

import java.util.List;

final class BitmapListSubscriber implements rx.functions.Action1 {
    final List           bitmaps;
    final int            expectedCount;
    final BitmapCallback callback;

    BitmapListSubscriber(List list, int i, BitmapCallback bitmapcallback)
    {
        bitmaps = list;
        expectedCount = i;
        callback = bitmapcallback;
    }

    @Override
    public void call(Object obj)
    {
        addBitmap((Bitmap) obj);
    }

    public void addBitmap(Bitmap bitmap)
    {
        bitmaps.add(bitmap);
        // Null results are added too and count toward the total; for example, three paths with one
        // failed decode still fire with three entries, one of them null.
        if (expectedCount == bitmaps.size() && callback != null)
        {
            callback.onBitmapsLoaded(bitmaps);
        }
    }
}
