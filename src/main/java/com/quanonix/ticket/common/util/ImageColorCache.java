package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.LruCache;

/**
 * Works out a background gradient from a poster's average colour, once per key (the poster URL).
 */
public class ImageColorCache {

    /** Gets the GradientDrawable on success. */
    public interface ColorCallback {
        void onSuccess(Object object);

        void onFailed();
    }

    private static final int DEFAULT_COLOR = 0xFF333333;
    private static final ImageColorCache INSTANCE = new ImageColorCache();
    /**
     * At most 64 poster colours are kept, and the least recently used one drops out first.
     */
    private final LruCache<String, Integer> colors = new LruCache<String, Integer>(64);

    public static ImageColorCache getInstance() {
        return INSTANCE;
    }

    /** A recycled or missing bitmap gives the default colour. */
    public void extractColorWithDefault(String key, Bitmap bitmap, ColorCallback callback) {
        // Without a callback nothing is computed or cached.
        if (callback == null) {
            return;
        }
        // A null key skips the cache in both directions, so its colour is worked out on every
        // call.
        Integer color = key == null ? null : colors.get(key);
        if (color == null) {
            color = bitmap == null || bitmap.isRecycled() ? DEFAULT_COLOR
                    : Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0) | 0xFF000000;
            if (key != null) {
                colors.put(key, color);
            }
        }
        // The bottom colour halves each channel: 0xFF804020 gives 0xFF402010.
        int dark = Color.rgb(Color.red(color) / 2, Color.green(color) / 2, Color.blue(color) / 2);
        callback.onSuccess(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, dark}));
    }
}
