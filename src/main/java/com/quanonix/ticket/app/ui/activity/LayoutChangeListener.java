package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * With a translucent status bar the page draws under it: once laid out, the title bar is pushed
 * down by the status bar's height.
 */
class LayoutChangeListener implements View.OnLayoutChangeListener {
    final FilmDetailActivity activity;

    LayoutChangeListener(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the padding grows only once. Otherwise every later layout pass would
        // add the status bar height again.
        v.removeOnLayoutChangeListener(this);
        int id = v.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimen is missing, the id is 0 and the padding stays the same. Example: a
        // height of 72 px turns a top padding of 0 into 72.
        int statusBar = id > 0 ? v.getResources().getDimensionPixelSize(id) : 0;
        View bar = activity.toolbar;
        bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + statusBar, bar.getPaddingRight(), bar.getPaddingBottom());
    }
}
