/*
 * Maps a pair of URLs to a two-element drawable array, loading each synchronously through the
 * shared Picasso instance and resizing it to a square of size by size pixels.
 */
package com.quanonix.ticket.common.skin;

import android.graphics.drawable.BitmapDrawable;

import com.quanonix.ticket.common.util.PicassoHolder;

class DualBitmapLoader implements rx.functions.Func1 {
    final int size;
    final SkinManager skinManager;

    DualBitmapLoader(SkinManager skinManager, int size) {
        this.skinManager = skinManager;
        this.size = size;
    }

    @Override
    public Object call(Object o) {
        return loadDrawablePair((String[]) o);
    }

    public BitmapDrawable[] loadDrawablePair(String[] strings) {
        BitmapDrawable[] result = new BitmapDrawable[2];
        // Any failure is swallowed and each slot not yet filled keeps null: a failure on the
        // second URL leaves only index 0 set, and TextViewBackgroundSetter then does nothing.
        try {
            result[0] = new BitmapDrawable(PicassoHolder.getInstance().getPicasso().load(strings[0]).resize(size, size).get());
            result[1] = new BitmapDrawable(PicassoHolder.getInstance().getPicasso().load(strings[1]).resize(size, size).get());

        } catch (Exception e) {
        }
        return result;
    }
}
