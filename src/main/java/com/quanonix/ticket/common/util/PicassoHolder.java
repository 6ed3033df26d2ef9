/*
 * Lazily builds one Picasso instance for the app, backed by an LRU memory cache sized from the
 * heap and decoding to RGB_565.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class PicassoHolder {

    private static LruCache memoryCache;
    private static Picasso picasso;
    private static PicassoHolder instance;

    public static PicassoHolder getInstance() {
        if (instance == null) {
            instance = new PicassoHolder();
        }
        return instance;
    }

    public PicassoHolder() {
        // Initialize the cache.
        int lruCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        // memoryCache is static, so each new holder replaces it, while an already built Picasso
        // keeps its earlier cache.
        memoryCache = new LruCache(lruCacheSize);
    }

    public Picasso getPicasso() {
        if (picasso == null) {
            picasso = new Picasso.Builder(TicketBaseApplication.getInstance())
                    .memoryCache(memoryCache)
                    .defaultBitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }

        return picasso;
    }

}
