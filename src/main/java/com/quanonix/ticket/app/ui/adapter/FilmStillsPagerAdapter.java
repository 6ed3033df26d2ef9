/*
 * Pages through film still images, one full-width image per page. The views are created up front,
 * one per URL, in createViews, which runs from the constructor and from setStills. The view list
 * and the URL list therefore share indexes. instantiateItem attaches the view at that index and
 * starts a Picasso load into it. destroyItem only detaches the view, so the same view is reused if
 * its page comes back.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.ArrayList;
import java.util.List;

public class FilmStillsPagerAdapter extends PagerAdapter {
    private Activity activity;

    private List<String> stills = null;
    /**
     * One SmartImageView per still, kept for the adapter's life. Index i shows stills.get(i).
     */
    private List<View> views = new ArrayList<>();

    public FilmStillsPagerAdapter(Activity activity, List<String> list)
    {
        this.activity = activity;

        stills = list;

        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        createViews();
    }

    private void createViews()
    {
        // Clears the old views first, so calling this again after setStills leaves exactly one
        // view per current URL. stills must be non-null here.
        views.clear();
        for(int i = 0; i < stills.size(); i++) {
            SmartImageView imageView = new SmartImageView(activity);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setRatio(1.0f);
            views.add(imageView);
        }
    }

    @Override
    public int getCount() {
        return stills == null ? 0 : stills.size();
    }

    /**
     * Rebuilds every page view for the new list; no change notification is sent from here.
     */
    public void setStills(List<String> list)
    {
        stills = list;
        createViews();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their view, because instantiateItem returns the view itself as the
        // page object.
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is attached before Picasso is asked to fill it. The load is requested again
        // each time the page is instantiated.
        container.addView(views.get(position));
        PicassoHolder.getInstance().getPicasso().load(stills.get(position)).into((ImageView)views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page. The view stays in views for reuse.
        container.removeView((View)object);
    }
}
