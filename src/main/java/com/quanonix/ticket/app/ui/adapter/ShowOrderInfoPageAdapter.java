/*
 * Pages through a fixed list of ready-made views. Each view object is its own page key, so the
 * pager matches pages by identity.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ShowOrderInfoPageAdapter extends PagerAdapter {

    private ArrayList<View> views = new ArrayList<>();

    public ShowOrderInfoPageAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    /**
     * Each view can have only one parent, so it must be removed by destroyItem before it is added
     * again.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned for this page.
        container.removeView((View)object);
    }
}
