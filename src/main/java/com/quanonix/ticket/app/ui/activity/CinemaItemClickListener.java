/*
 * Forwards item clicks from a list on the cinema show screen to that activity's
 * onCinemaItemSelected, passing the adapter view, row view, position and id unchanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class CinemaItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCinemaShowActivtiy$$ViewBinder binder;
    final SelectCinemaShowActivtiy target;

    CinemaItemClickListener(SelectCinemaShowActivtiy$$ViewBinder selectCinemaShowActivtiy$$ViewBinder, SelectCinemaShowActivtiy targetActivity2) {
        this.binder = selectCinemaShowActivtiy$$ViewBinder;
        this.target = targetActivity2;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.target.onCinemaItemSelected(adapterView, view, position, id);
    }
}
