/*
 * Makes a view click act like the back key on the city selection screen by calling its onKeyDown
 * with key code 4, Android's KEYCODE_BACK, and no event.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class BackKeyClickListener implements View.OnClickListener {
    final SelectCityActivity activity;

    BackKeyClickListener(SelectCityActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onClick(View v) {
        this.activity.onKeyDown(4, null);
    }
}
