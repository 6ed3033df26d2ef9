/*
 * RxJava mapping step that loads a local file path through the shared Picasso instance, scaled to
 * the fixed width and height, yielding null on IOException.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

import rx.functions.Func1;

final class BitmapFileLoader implements Func1<String, Bitmap> {
    final int width;
    final int height;

    BitmapFileLoader(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap call(String path) {
        Bitmap result = null;
        try {
            // get() blocks until the image is decoded, and Picasso rejects it on the main thread.
            result = PicassoHolder.getInstance().getPicasso()
                    .load(new File(path))
                    .resize(width, height)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
