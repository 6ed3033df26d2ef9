/*
 * Rx map step that decodes a local image file through the shared Picasso instance, resized to the
 * size given at construction.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import com.quanonix.ticket.log.FastSimpleLog;

import java.io.File;
import java.io.IOException;

final class BitmapLoader implements rx.functions.Func1 {
    final int width;
    final int height;

    BitmapLoader(int i, int j)
    {
        width = i;
        height = j;
    }

    @Override
    public Object call(Object obj)
    {
        return decodeBitmap((String) obj);
    }

    /**
     * Blocks the calling thread while decoding; on IOException it prints the trace and returns
     * null, which the next step then receives.
     */
    public Bitmap decodeBitmap(String s)
    {
        Bitmap bitmap = null;
        FastSimpleLog.log((new StringBuilder()).append("loadLocalBitmaps-->imageFilePath=").append(s).toString());
        try
        {
            bitmap = PicassoHolder.getInstance().getPicasso().load(new File(s)).resize(width, height).get();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return bitmap;
    }
}
