/*
 * Loads the sold-seat image for the seat screen as an RxJava mapping step, taking a URL and
 * returning a Bitmap scaled to the dimension resources, or null when loading fails.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.io.IOException;

import rx.functions.Func1;

class SoldSeatBitmapLoader implements Func1 {
    final SeatActivity activity;

    SoldSeatBitmapLoader(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public Object call(Object together) {
        // The raw Func1 takes Object, so the input must be a String or the cast throws.
        return loadSoldSeatBitmap((String) together);
    }

    public Bitmap loadSoldSeatBitmap(String url) {
        try {
            float width = TicketApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_width);
            float height = TicketApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_height);
            // Picasso's get loads synchronously and must not run on the main thread; the float
            // dimensions are truncated to whole pixels.
            Bitmap bitmap = PicassoHolder.getInstance().getPicasso().load(url).resize((int) width, (int) height).get();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
