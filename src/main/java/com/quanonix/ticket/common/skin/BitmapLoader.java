/*
 * Maps an image URL to a BitmapDrawable by loading it synchronously through the shared Picasso
 * instance, so it runs on the IO scheduler in SkinManager's pipeline.
 */
package com.quanonix.ticket.common.skin;

import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

import com.quanonix.ticket.common.util.PicassoHolder;

class BitmapLoader implements rx.functions.Func1 {
    final SkinManager skinManager;

    BitmapLoader(SkinManager skinManager) {
        this.skinManager = skinManager;
    }


    @Override
    public Object call(Object o) {
        return loadDrawable((String) o);
    }

    public BitmapDrawable loadDrawable(String url) {
        BitmapDrawable result = null;
        try {
            result = new BitmapDrawable(PicassoHolder.getInstance().getPicasso().load(url).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
