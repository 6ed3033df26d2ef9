/*
 * Forwards taps on member card list rows to the presenter, ignoring repeat taps on the same row
 * view for half a second.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.R;

/**
 * Guards each row view with a tag under R.id.click_tag, which MemberCardListItemClickResetTask
 * clears later.
 */
class MemberCardListItemClickListener implements AdapterView.OnItemClickListener {
    final MemberCardListActivity activity;

    MemberCardListItemClickListener(MemberCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A non-null tag means a tap on this view is still inside its 500 ms window. For example,
        // a second tap 200 ms after the first returns here, while one at 600 ms is handled.
        if (view.getTag(R.id.click_tag) != null) {
            return;
        }

        // Any non-null value works as the marker; it must be set before the presenter call so a
        // re-entrant tap sees it.
        view.setTag(R.id.click_tag, "");
        activity.presenter.onItemClicked(position);
        // Schedules the reset on the view's own message queue 500 milliseconds later, which
        // reopens the row for taps.
        view.postDelayed(new MemberCardListItemClickResetTask(this, view), 500);
    }
}
