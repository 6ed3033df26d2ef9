/*
 * Delayed task that reopens a member card list row for taps by clearing the R.id.click_tag marker
 * that MemberCardListItemClickListener put on the row view.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;

class MemberCardListItemClickResetTask implements Runnable {
    final MemberCardListItemClickListener listener;
    final View view;

    MemberCardListItemClickResetTask(MemberCardListItemClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // Null is the value the listener's guard treats as free; no other state is touched.
        view.setTag(R.id.click_tag, null);
    }
}
