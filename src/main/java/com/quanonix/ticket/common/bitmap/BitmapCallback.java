/*
 * Receives either a single loaded bitmap or a list of loaded bitmaps.
 */
package com.quanonix.ticket.common.bitmap;

import android.graphics.Bitmap;

import java.util.List;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
    void onBitmapsLoaded(List<Bitmap> bitmapList);
}
