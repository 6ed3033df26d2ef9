/*
 * Shows each ad as a full-screen ImageView page in a ViewPager, loading the ad's getImg() value
 * through the shared Picasso instance. Pages removed by destroyItem are parked in recycledViews
 * and handed out again by instantiateItem, so ImageViews are only inflated when the pool is empty.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.ArrayList;
import java.util.List;

public class AdsListAdapter extends PagerAdapter {

    List<AdVo> ads;
    LayoutInflater inflater;

    /**
     * Pool of detached page views, filled only by destroyItem and drained from the front by
     * instantiateItem.
     */
    List<ImageView> recycledViews = new ArrayList<ImageView>();

    public AdsListAdapter(List<AdVo> ads, LayoutInflater inflater) {
        this.ads = ads;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the whole match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView view;
        if (recycledViews.isEmpty()) {
            // With a null parent, the layout root's own size attributes are dropped; the ViewPager
            // supplies its own params on addView.
            view = (ImageView) (inflater.inflate(R.layout.full_screen_image_view, null));
        } else {
            view = recycledViews.remove(0);
        }

        PicassoHolder.getInstance().getPicasso().load(ads.get(position).getImg()).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView view = (ImageView) object;
        container.removeView(view);
        recycledViews.add(view);
    }
}
