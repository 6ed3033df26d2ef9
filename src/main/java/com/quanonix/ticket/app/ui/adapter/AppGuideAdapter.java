/*
 * Pages through a fixed array of layout resources, inflating one layout per guide page and
 * stretching it to fill the ViewPager.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.app.base.TicketApplication;

public class AppGuideAdapter extends PagerAdapter {
    /**
     * These are layout resource ids, passed straight to inflate.
     */
    private int[] guideImages;
    private LayoutInflater inflater;

    public AppGuideAdapter(int[] guides) {
        guideImages = guides;
        // Inflating from the application context applies the application theme rather than an
        // activity's.
        inflater = LayoutInflater.from(TicketApplication.getInstance());
    }

    @Override
    public int getCount() {
        return guideImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Both this method and destroyItem cast the container to ViewPager, so the adapter only works
     * inside one.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        View mView = inflater.inflate(guideImages[position], null);
        // Inflating with a null root drops the layout's own size, so full-size params are set
        // here.
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewPager) container).addView(mView);
        return mView;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
