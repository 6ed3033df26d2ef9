/*
 * Reports a click on a date item to its holder's listener with the holder's position as read at
 * click time.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class ShowItemClickListener implements View.OnClickListener {
    final SelectCinemaShowActivtiy.DateItemHolder holder;

    ShowItemClickListener(SelectCinemaShowActivtiy.DateItemHolder holder2) {
        this.holder = holder2;
    }

    public void onClick(View v) {
        this.holder.listener.onCountChanged(this.holder.position);
    }
}
