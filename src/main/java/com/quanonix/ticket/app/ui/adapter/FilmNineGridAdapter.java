/*
 * Shows a list of films as grid cells. Each cell has a poster, an activity-tag marker, the film
 * name, and either a star rating or an upcoming show date. The constructor works out one fixed
 * poster size from the screen width. getView inflates or reuses a cell with its ViewHolder and
 * loads the poster through Picasso at that size, using a placeholder drawable shared through
 * LruMemoryCache. It then picks rating, show date or neither from the film's fields. Every branch
 * sets the visibility of both the rating and show-date layouts, because recycled cells keep the
 * state of the film they showed before.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.LruMemoryCache;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.List;

/**
 * 电影列表的九宫格视图adapter
 */
public class FilmNineGridAdapter extends BaseAdapter {
    /**
     * May be null. getCount then reports zero rows, so getView, which reads the list without a
     * null check, is never asked for a row.
     */
    private List<FilmSimpleVo> films;
    private LayoutInflater inflater;
    private Activity activity;

    /**
     * Pixel size passed to Picasso's resize. itemHeight is also the fixed poster height set on the
     * image view.
     */
    private int itemWidth;
    private int itemHeight;

    public FilmNineGridAdapter(Activity activity, List<FilmSimpleVo> list) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        films = list;

        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Three columns share the screen width left after 56dp is taken off. Example: on a
        // 1080px-wide screen where 56dp converts to 168px, itemWidth is (1080 - 168) / 3 = 304,
        // with integer division dropping any remainder.
        itemWidth = (metrics.widthPixels - AppUtils.getInstance().dpToPx(56, activity)) / 3;
        itemHeight = AppUtils.getInstance().dpToPx(132, activity);
    }


    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setFilms(List<FilmSimpleVo> list) {
        this.films = list;
    }

    @Override
    public int getCount() {
        return films != null ? films.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return films != null ? films.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // With no view to recycle, a new cell is inflated and its ViewHolder is stored as the tag.
        // A recycled view already carries its holder, so views are bound only once per cell.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_film_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FilmSimpleVo film = films.get(position);

        // The placeholder is cached under the resource id turned into a string. On a miss it is
        // loaded from resources and stored, so later rows can take it from the cache instead of
        // loading the resource again.
        Drawable placeHolderDrawble = (Drawable) LruMemoryCache.getInstance(activity).get(String.valueOf(R.mipmap.poster_error));
        if (placeHolderDrawble == null) {
            placeHolderDrawble = activity.getResources().getDrawable(
                    R.mipmap.poster_error);
            LruMemoryCache.getInstance(activity).put(String.valueOf(R.mipmap.poster_error),placeHolderDrawble);
        }

        // Picasso's centerCrop needs a target size, so resize supplies itemWidth by itemHeight.
        // The same drawable serves as both the loading placeholder and the error image.
        PicassoHolder.getInstance().getPicasso()
                .load(film.getPoster())
                .placeholder(placeHolderDrawble)
                .error(placeHolderDrawble)
                .centerCrop()
                .resize(itemWidth, itemHeight)
                .into(holder.filmGridItemImage);
        holder.filmGridItemImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        // FIT_XY stretches the cropped bitmap to the view's bounds, which are full width by
        // itemHeight.
        holder.filmGridItemImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // INVISIBLE rather than GONE keeps the tag's space, so cells with and without tags keep
        // the same layout.
        if (!AppUtils.getInstance().isEmpty3(film.getActivityTags())) {
            holder.layoutActivityTag.setVisibility(View.VISIBLE);
        } else
            holder.layoutActivityTag.setVisibility(View.INVISIBLE);

        holder.tvFilmName.setText(film.getFilmName());

        boolean isComing = film.isComing();
        // Case one is a released film with a non-empty rating string: show stars and the raw
        // rating text, and hide the show date.
        if (!AppUtils.getInstance().isEmpty3(film.getRating()) && !isComing) {
            holder.layoutShowDate.setVisibility(View.GONE);
            holder.layoutRating.setVisibility(View.VISIBLE);
            try {
                // The rating string is parsed and rounded by roundToHalfStar before it goes to the
                // RatingBar. If the string is not a number, the bar gets roundToHalfStar(0)
                // instead, while tvRating still shows the unparsed text.
                holder.rbFilmRating.setRating(AppUtils.getInstance().roundToHalfStar(Float.parseFloat(film.getRating())));
            } catch (NumberFormatException e) {
                holder.rbFilmRating.setRating(AppUtils.getInstance().roundToHalfStar(Float.parseFloat("0")));
            }
            holder.tvRating.setText(film.getRating());
        } else if (isComing) {
            holder.layoutRating.setVisibility(View.GONE);
            if (!AppUtils.getInstance().isEmpty3(films.get(position).getShowDate()) && films.get(position).getShowDate() > -1) {
                holder.layoutShowDate.setVisibility(View.VISIBLE);
                String tips = activity.getText(R.string.coming_show_time).toString();
                // The date text fills the coming_show_time format string with the show date as
                // yyyy-MM-dd. The timestamp is converted to a string first for DateUtils.
                holder.tvShowDate.setText(String.format(tips, DateUtils.formatTimestamp(String.valueOf(film.getShowDate()), "yyyy-MM-dd")));
            } else {
                holder.layoutShowDate.setVisibility(View.GONE);
            }
        } else {
            // Case three is a released film with no rating: nothing is shown. The rating layout is
            // INVISIBLE rather than GONE, so it still takes up its space.
            holder.layoutShowDate.setVisibility(View.GONE);
            holder.layoutRating.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.film_grid_item_image)
        ImageView filmGridItemImage;
        @Bind(R.id.layout_activity_tag)
        RelativeLayout layoutActivityTag;
        @Bind(R.id.tv_film_name)
        TextView tvFilmName;
        @Bind(R.id.layout_film_name)
        LinearLayout layoutFilmName;
        @Bind(R.id.layout_show_date)
        LinearLayout layoutShowDate;
        @Bind(R.id.tv_show_date)
        TextView tvShowDate;
        @Bind(R.id.rb_film_rating)
        RatingBar rbFilmRating;
        @Bind(R.id.tv_rating)
        TextView tvRating;
        @Bind(R.id.layout_rating)
        LinearLayout layoutRating;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
