/*
 * RxJava mapping step that synchronously downloads and decodes a URL at original size via the
 * shared Picasso instance, yielding null on IOException.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import java.io.IOException;

import rx.functions.Func1;

final class BitmapUrlLoader implements Func1<String, Bitmap> {

    @Override
    public Bitmap call(String url) {
        Bitmap result = null;
        try {
            result = PicassoHolder.getInstance().getPicasso().load(url).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
