/*
 * Serves as the map step of the rain-effect chain. On an io thread it fetches the current skin's
 * falling image with ImageLoader and then waits one second before returning it. The incoming value
 * is ignored, and any exception is printed and produces a null result.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.util.ImageLoader;

class SkinBitmapFunc implements rx.functions.Func1 {
    final HotFilmListCallback outer;
    final Skin skin;

    SkinBitmapFunc(HotFilmListCallback outer, Skin skin) {
        this.outer = outer;
        this.skin = skin;
    }

    @Override
    public Object call(Object url) {
        return loadBitmap((String) url);
    }

    public Bitmap loadBitmap(String url) {
        Bitmap b = null;
        try {
            b = ImageLoader.fetchBitmap(this.skin.falling);
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }
}
