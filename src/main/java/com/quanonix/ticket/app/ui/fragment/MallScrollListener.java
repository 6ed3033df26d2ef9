/*
 * Enables pull-to-refresh on the mall list only at its top: a null or empty list counts as top 0
 * and enables it, while a first row at top -15 disables it.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.support.v7.widget.RecyclerView;

class MallScrollListener extends RecyclerView.OnScrollListener {
    final MallFragment fragment;

    MallScrollListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int topRowVerticalPosition =
                (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
        fragment.binding.swipeRefresh.setEnabled(topRowVerticalPosition >= 0);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
