/*
 * SwipeRefreshLayout that can be told which child decides whether a pull down should start a
 * refresh, for layouts where that child is not the direct scrolling one.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

public class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {
    private View scrollUpChild;

    public ScrollChildSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // When the chosen child is set and visible, -1 asks whether it can still scroll toward its
        // top; a pull starts a refresh only once this returns false.
        if (scrollUpChild != null && scrollUpChild.getVisibility() == VISIBLE) {
            return ViewCompat.canScrollVertically(scrollUpChild, -1);
        }
        return super.canChildScrollUp();
    }

    public void setScrollUpChild(View view) {
        this.scrollUpChild = view;
    }
}
