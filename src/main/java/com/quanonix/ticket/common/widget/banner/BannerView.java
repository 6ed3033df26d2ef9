/*
 * Wraps an AutoScrollViewPage that fills the frame and is fed by an inner adapter reading the
 * images list. setData copies the URLs, refreshes the adapter and jumps to the first page without
 * animation. startAutoPlay and stopAutoPlay pass straight through to the pager. onMeasure swaps
 * the height spec for width times ratio when ratio is positive. Each page is an ImageView filled
 * by Picasso, and a click on it reports its position to the current listener.
 */
package com.quanonix.ticket.common.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quanonix.ticket.common.widget.AutoScrollViewPage;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of banner images that pages by itself; its height follows its width by a ratio, and a
 * tap on an image reports that image's index.
 */
public class BannerView extends FrameLayout {

    /** Told which banner (index into the list set last) was tapped. */
    public interface BannerListener {
        void onItemClick(int position);
    }

    private final AutoScrollViewPage pager;
    /**
     * A copy owned by the view, so later changes to the caller's list reach the adapter only
     * through another setData.
     */
    private final List<String> images = new ArrayList<String>();
    private BannerListener listener;
    /**
     * Starts at 0, which leaves the height to the layout.
     */
    private float ratio;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new AutoScrollViewPage(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new ImagePagerAdapter());
    }

    /** Height = width * ratio (0 keeps the layout's own height). */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setData(List<String> urls, BannerListener listener) {
        this.listener = listener;
        // A null list leaves the banner with no pages.
        images.clear();
        if (urls != null) {
            images.addAll(urls);
        }
        // Because getItemPosition answers POSITION_NONE, this rebuilds every page instead of
        // keeping the images of the old list.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
    }

    public void startAutoPlay() {
        pager.startAutoScroll();
    }

    public void stopAutoPlay() {
        pager.stopAutoScroll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            // Example: a width of 1080 px with ratio 0.5 gives an exact height of 540 px; the
            // fraction is truncated.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private final class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every existing page as gone, so a data change always recreates the pages.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An empty or null URL still gets a page, just without an image loaded.
            if (!TextUtils.isEmpty(images.get(position))) {
                Picasso.with(getContext()).load(images.get(position)).into(image);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is fixed when the page is created. Pages are rebuilt on
                        // every setData, so it indexes the list set last.
                        listener.onItemClick(position);
                    }
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, matching isViewFromObject.
            container.removeView((View) object);
        }
    }
}
