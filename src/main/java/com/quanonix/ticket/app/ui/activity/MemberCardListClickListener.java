/*
 * Click handler for the member card list screen: any click on the view it is attached to asks the
 * activity's presenter to load the cards again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MemberCardListClickListener implements View.OnClickListener {
    final MemberCardListActivity activity;

    MemberCardListClickListener(MemberCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No view id check is made, so every view sharing this listener triggers the same reload.
        activity.presenter.loadCards();
    }
}
