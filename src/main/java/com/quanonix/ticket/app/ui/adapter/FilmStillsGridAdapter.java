/*
 * Shows film still image URLs as a three-column grid of fixed-size images. The constructor derives
 * one cell size from the screen width. getView reuses cells through ViewHolder tags and has
 * Picasso load each URL into that size. It uses the poster_error drawable, cached in
 * LruMemoryCache, as both placeholder and error image.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.LruMemoryCache;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.List;

public class FilmStillsGridAdapter extends BaseAdapter {

    /**
     * Read without null checks in getCount and getView, so it must be non-null.
     */
    private List<String> stills;
    private LayoutInflater inflater;
    private Activity activity;

    private int itemWidth;
    private int itemHeight;

    public FilmStillsGridAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        stills = list;

        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: for a 1080px-wide screen, itemWidth is (1080 - 20) / 3 = 353. itemHeight is 353
        // * 4 / 3 = 470. Multiplying before dividing keeps the 4:3 height from losing more than
        // the final remainder.
        itemWidth = (metrics.widthPixels - 20) / 3;
        itemHeight = itemWidth * 4 / 3;
    }

    @Override
    public int getCount() {
        return stills.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the URL at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_film_still, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Same cache key and resource as the film grid, so both adapters can share one placeholder
        // drawable.
        Drawable placeHolderDrawble = (Drawable) LruMemoryCache.getInstance(activity).get(String.valueOf(R.mipmap.poster_error));
        if (placeHolderDrawble == null) {
            placeHolderDrawble = activity.getResources().getDrawable(
                    R.mipmap.poster_error);
            LruMemoryCache.getInstance(activity).put(String.valueOf(R.mipmap.poster_error),placeHolderDrawble);
        }

        // centerInside with resize scales the still to fit within itemWidth by itemHeight without
        // cropping. FIT_XY then stretches the result to fill the view.
        PicassoHolder.getInstance().getPicasso()
                .load(stills.get(position))
                .placeholder(placeHolderDrawble)
                .error(placeHolderDrawble)
                .centerInside()
                .resize(itemWidth, itemHeight)
                .into(holder.filmGridItemImage);
        // Fixes the image view at the computed cell size, replacing whatever size the inflated
        // layout gave it.
        holder.filmGridItemImage.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        holder.filmGridItemImage.setScaleType(ImageView.ScaleType.FIT_XY);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.film_grid_item_image)
        ImageView filmGridItemImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
