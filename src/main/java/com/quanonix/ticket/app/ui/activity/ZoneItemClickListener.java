/*
 * Forwards item clicks in the country zone list to the activity's onOptionItemSelected, passing
 * the adapter view, row view, position and id as received.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ZoneItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCountryZoneActivity$$ViewBinder binder;
    final SelectCountryZoneActivity target;

    ZoneItemClickListener(SelectCountryZoneActivity$$ViewBinder selectCountryZoneActivity$$ViewBinder, SelectCountryZoneActivity selectCountryZoneActivity) {
        this.binder = selectCountryZoneActivity$$ViewBinder;
        this.target = selectCountryZoneActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.target.onOptionItemSelected(adapterView, view, position, id);
    }
}
