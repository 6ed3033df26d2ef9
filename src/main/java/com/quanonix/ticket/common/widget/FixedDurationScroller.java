/*
 * Scroller that ignores the requested duration so every scroll it starts lasts one second; its
 * constructors only pass their arguments to Scroller.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Speed therefore varies with distance: a 2000-pixel scroll and a 200-pixel one both take one
     * second.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    	// 忽略传入时长，固定滚动 1000 毫秒
        super.startScroll(startX, startY, dx, dy, 1000);
    }
}
