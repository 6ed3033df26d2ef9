/*
 * Pager adapter over the owner's prebuilt Lottie views, with the count following the animation
 * list. Each view is added to the container when its page is instantiated and removed when
 * destroyed, so the same view objects are reused.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {
    final GuidePageViewModel owner;

    GuidePagerAdapter(GuidePageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return this.owner.animationViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) this.owner.animationViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the view itself as the page key, which lets isViewFromObject compare by
        // identity.
        container.addView((View) this.owner.animationViews.get(position));
        return this.owner.animationViews.get(position);
    }
}
