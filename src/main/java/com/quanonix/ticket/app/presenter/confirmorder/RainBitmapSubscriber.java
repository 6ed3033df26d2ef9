/*
 * Receives the skin bitmap loaded by SkinBitmapFunc and shows it as falling rain through RainView,
 * using the application context. Errors anywhere in the load chain are only printed.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.ui.widget.RainView;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import rx.Subscriber;

class RainBitmapSubscriber extends Subscriber {
    final HotFilmListCallback hotFilmCallback;

    RainBitmapSubscriber(HotFilmListCallback hotFilmCallback) {
        this.hotFilmCallback = hotFilmCallback;
    }

    @Override
    public void onNext(Object bitmap) {
        // The cast holds because the upstream map step returns a Bitmap. If the fetch failed, that
        // value is null and is passed on unchanged.
        showRain((Bitmap) bitmap);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public void showRain(Bitmap bitmap) {
        RainView.showRain(bitmap, 15, TicketBaseApplication.getInstance());
    }
}
