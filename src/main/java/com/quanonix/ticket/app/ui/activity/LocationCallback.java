/*
 * Reacts to the navigation listener's stop on the cinema show screen by toasting the location
 * failure message; onStart does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.navigation.listener.NavigationListener;
import com.quanonix.ticket.common.util.AppUtils;

class LocationCallback implements NavigationListener {
    final SelectCinemaShowActivtiy activity;

    LocationCallback(SelectCinemaShowActivtiy targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        // the location failure toast is shown only once
        if (!this.activity.loginChecked) {
            AppUtils.getInstance().showToastMessage(this.activity, this.activity.getResources().getString(R.string.location_fail_toast));
            // loginChecked doubles as the shown-once flag, so anything else that sets it also
            // suppresses this toast.
            this.activity.loginChecked = true;
        }
    }
}
