/*
 * Supplies film poster cards to an EcoGallery: getView inflates or recycles a card of fixed width,
 * keeps a ViewHolder in its tag and fills it from the film at that position. The film's list type
 * decides what shows: coming films get a pre-sell button and release date, and now-showing films
 * get a buy or pre-sell button and a rating. setSelectedPosition records the selected index and
 * redraws, after which that card is fully opaque and the rest are dimmed. A tap on a card's
 * buy-ticket area reports that card's position to the listener given at construction.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.OnFilmSelectListener;
import com.quanonix.ticket.app.ui.widget.RotateTextView;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGallery;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.LruMemoryCache;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.widget.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilmGalleryAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<WeakReference<View>> viewRefs;
    private List<FilmSimpleVo> films;
    private List<View> views;
    /**
     * Index drawn at full opacity; it starts at 0 and changes only through setSelectedPosition.
     */
    private int selectedPosition;
    private int itemWidth;
    private int itemHeight;
    private Drawable defaultDrawable;
    /**
     * True when the last selection change moved to a lower index; it starts as true.
     */
    private boolean scrollingBack = true;

    private OnFilmSelectListener listener;

    private Map<Integer, ImageView> imageViews = new HashMap();

    private Activity activity;

    public FilmGalleryAdapter(Activity activity, List<FilmSimpleVo> films,
                              OnFilmSelectListener listener) {
        this.viewRefs = new ArrayList();
        this.views = new ArrayList();
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.films = films;
        this.listener = listener;
        AppUtils.getInstance().getScreenSize(activity);

        // 268 dp and 401 dp are converted to pixels for this screen's density, and the width is
        // applied to every new card.
        this.itemWidth = AppUtils.getInstance().dpToPx(268, activity);
        this.itemHeight = AppUtils.getInstance().dpToPx(401, activity);
    }

    /**
     * Swaps the list without notifying, so cards reflect it only once the gallery asks for views
     * again.
     */
    public void setFilms(List<FilmSimpleVo> films) {
        this.films = films;
    }

    public void release() {
    }

    /**
     * Example: moving from 3 to 1 sets scrollingBack to true, and moving from 1 to 3 sets it to
     * false. Passing the current index changes nothing and skips the redraw. The redraw is what
     * makes every visible card reapply its opacity.
     */
    public void setSelectedPosition(int position) {
        if (this.selectedPosition != position) {
            if (this.selectedPosition > position) {
                this.scrollingBack = true;
            } else {
                this.scrollingBack = false;
            }

            this.selectedPosition = position;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return films != null ? this.films.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return films != null ? this.films.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // New cards get explicit EcoGallery layout params because inflating with a null parent
        // discards the root's own params.
        if (view == null) {
            EcoGallery.LayoutParams params = new EcoGallery
                    .LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            view = inflater.inflate(R.layout.gallery_item_film, null);
            view.setLayoutParams(params);

            // A weak reference to each newly inflated item is also stored in the shared memory
            // cache under its hash code, and the item is tracked with a weak reference.
            LruMemoryCache.getInstance(activity).put(String.valueOf(view.hashCode()),
                    new WeakReference(view));
            this.viewRefs.add(new WeakReference(view));
            holder = new ViewHolder(view, listener);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The holder keeps the position of its latest binding, so a tap on a recycled card reports
        // the film shown now rather than the one the card first showed.
        holder.setPosition(position);
        if (!AppUtils.getInstance().isEmpty(films.get(position).getFilmName())) {
            holder.tvFilmNameVersion.setVisibility(View.VISIBLE);
            holder.tvFilmNameVersion.setText(films.get(position).getFilmName());
        } else {
            // INVISIBLE rather than GONE keeps the name's space, so the card layout does not
            // shift.
            holder.tvFilmNameVersion.setVisibility(View.INVISIBLE);
        }

        // 即将上映
        if ("filmTypeComing".equals(films.get(position)
                .getFilmListType())) {
            holder.layoutRating.setVisibility(View.GONE);
            if (films.get(position).isPreSell()) {
                holder.layoutBuyTicket.setVisibility(View.VISIBLE);
                holder.tvBuyTicket.setText(activity.getResources().getString(R.string.pre_sell));
                holder.tvBuyTicket.setBackgroundResource(R.drawable.bg_film_gallery_pre_buy_selector);
            } else {
                holder.layoutBuyTicket.setVisibility(View.INVISIBLE);
            }

            // A show date that is empty or at most -1 hides the date row. Otherwise the timestamp
            // is formatted as yyyy-MM-dd and inserted into the coming_show_time format string.
            if (AppUtils.getInstance().isEmpty(Long.valueOf(films.get(position).getShowDate())) ||
                    films.get(position).getShowDate() <= -1) {
                holder.layoutShowDate.setVisibility(View.INVISIBLE);
            } else {
                holder.layoutShowDate.setVisibility(View.VISIBLE);
                String showDateText = activity.getText(R.string.coming_show_time).toString();
                holder.tvShowDate.setText(String.format(showDateText,
                        DateUtils.formatTimestamp(String.valueOf(films.get(position).getShowDate()),
                                "yyyy-MM-dd")));
            }
        }
        // 正在热映
        else if ("filmTypeHot".equals(films.get(position)
                .getFilmListType())) {
            holder.layoutShowDate.setVisibility(View.GONE);
            // isHot is checked first, so a film flagged both hot and pre-sell gets the buy-ticket
            // text and style.
            if (films.get(position).isHot()) {
                holder.tvBuyTicket.setBackgroundResource(R.drawable.skin_bt_next_selector);
                holder.tvBuyTicket.setText(activity.getResources().getString(R.string.buy_ticket));
                holder.layoutBuyTicket.setVisibility(View.VISIBLE);
            } else if (films.get(position).isPreSell()) {
                holder.tvBuyTicket.setText(activity.getResources().getString(R.string.pre_sell));
                holder.layoutBuyTicket.setVisibility(View.VISIBLE);
                holder.tvBuyTicket.setBackgroundResource(R.drawable.bg_film_gallery_pre_buy_selector);
            } else {
                holder.layoutBuyTicket.setVisibility(View.INVISIBLE);
            }

            if (AppUtils.getInstance().isEmpty(films.get(position).getRating())) {
                holder.layoutRating.setVisibility(View.INVISIBLE);
            } else {
                holder.layoutRating.setVisibility(View.VISIBLE);
                // A numeric rating passes through roundToHalfStar before reaching the bar. A
                // rating that does not parse, such as "N/A", sets the bar from 0 instead, while
                // the text view still shows the raw string.
                try {
                    holder.rbFilmRating.setRating(AppUtils.getInstance()
                            .roundToHalfStar(Float.parseFloat(films.get(position).getRating())));
                } catch (NumberFormatException e) {
                    holder.rbFilmRating.setRating(AppUtils.getInstance()
                            .roundToHalfStar(Float.parseFloat("0")));
                }
                holder.tvRating.setText(films.get(position).getRating());
            }
        } else {
            // Any other list type only hides the buy button; the rating and show-date rows keep
            // whatever visibility this view had at its previous binding.
            holder.layoutBuyTicket.setVisibility(View.INVISIBLE);
        }

        if (!AppUtils.getInstance().isEmpty(films.get(position).getActivityTags())) {
            holder.layoutActivityTag.setVisibility(View.VISIBLE);
        } else {
            holder.layoutActivityTag.setVisibility(View.INVISIBLE);
        }


        // The default poster drawable is cached under its resource id as a string, so it is loaded
        // from resources once. It is then reused as the placeholder while the poster loads and as
        // the image shown if loading fails.
        Drawable drawable = (Drawable) LruMemoryCache.getInstance(activity)
                .get(String.valueOf(R.mipmap.film_gallery_default));
        if (drawable == null) {
            drawable = activity.getResources().getDrawable(R.mipmap.film_gallery_default);
            LruMemoryCache.getInstance(activity).put(
                    String.valueOf(R.mipmap.film_gallery_default), drawable);
        }
        // fit() makes Picasso wait for the image view's measured size and scale the poster to that
        // size.
        PicassoHolder.getInstance().getPicasso().load(films.get(position).getExtPoster()).fit()
                .placeholder(drawable).error(drawable).into(holder.ivFilm);

        // The tag text is rotated again on every binding, whether the card is new or recycled.
        holder.tvActivityTag.setDegrees(-45);
        // Only the selected card draws its poster, tag icon and bottom shadow fully opaque; every
        // other card uses 0.8 alpha.
        if (this.selectedPosition == position) {
            holder.ivFilm.setAlpha(1.0f);
            holder.icActivityTag.setAlpha(1.0f);
            holder.shadowBottomInfo.setAlpha(1.0f);
        } else {
            holder.ivFilm.setAlpha(0.8f);
            holder.icActivityTag.setAlpha(0.8f);
            holder.shadowBottomInfo.setAlpha(0.8f);
        }

        return view;
    }

    /**
     * Holds one card's bound views, the position it currently shows, and the listener told of a
     * buy-ticket tap.
     */
    static class ViewHolder {
        @Bind(R.id.tv_film_name_version)
        TextView tvFilmNameVersion;
        @Bind(R.id.layout_film_name)
        LinearLayout layoutFilmName;
        @Bind(R.id.rb_film_rating)
        RatingBar rbFilmRating;
        @Bind(R.id.tv_rating)
        TextView tvRating;
        @Bind(R.id.layout_rating)
        LinearLayout layoutRating;
        @Bind(R.id.tv_buy_ticket)
        TextView tvBuyTicket;
        @Bind(R.id.layout_buy_ticket)
        LinearLayout layoutBuyTicket;
        @Bind(R.id.layout_film_gallery_item)
        RelativeLayout layoutFilmGalleryItem;

        @Bind(R.id.film_gallery_item_image)
        CircleImageView ivFilm;
        @Bind(R.id.shadow_bottom_info)
        CircleImageView shadowBottomInfo;
        @Bind(R.id.ic_activity_tag)
        CircleImageView icActivityTag;
        @Bind(R.id.layout_activity_tag)
        RelativeLayout layoutActivityTag;
        @Bind(R.id.tv_activity_tag)
        RotateTextView tvActivityTag;
        @Bind(R.id.tv_show_date)
        TextView tvShowDate;
        @Bind(R.id.layout_show_date)
        LinearLayout layoutShowDate;

        private int position;
        private OnFilmSelectListener listener;


        ViewHolder(View view, OnFilmSelectListener listener) {
            this.listener = listener;
            // Binds the annotated fields, and the click method, to views inside the card.
            ButterKnife.bind(this, view);
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Reports the stored position rather than looking up the tapped view, so it relies on
         * getView having called setPosition for this card.
         */
        @OnClick(R.id.layout_buy_ticket)
        public void onClickBtnBuyTicket(View view) {
            listener.onFilmIndexSelected(position);
        }
    }

}
