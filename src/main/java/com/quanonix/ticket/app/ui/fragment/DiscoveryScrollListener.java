/*
 * Lets the DiscoveryFragment refresh layout accept pulls only while its list is idle; dragging or
 * settling disables it until scrolling stops, whatever the scroll position.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.support.v7.widget.RecyclerView;

class DiscoveryScrollListener extends RecyclerView.OnScrollListener {
    final DiscoveryFragment fragment;

    DiscoveryScrollListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.binding.refreshLayout.setEnabled(true);
        } else {
            fragment.binding.refreshLayout.setEnabled(false);
        }
    }
}
