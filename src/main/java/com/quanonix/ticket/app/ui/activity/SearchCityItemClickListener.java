/*
 * Switches the city when a row of the search results is tapped, reading the activity through the
 * text watcher that created this listener.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.common.util.AppUtils;

class SearchCityItemClickListener implements AdapterView.OnItemClickListener {
    final CitySearchTextWatcher textWatcher;

    SearchCityItemClickListener(CitySearchTextWatcher textWatcher2) {
        this.textWatcher = textWatcher2;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes the searchResults list current at click time, which the watcher
        // replaces on every search; rows with an empty code are ignored.
        if (!AppUtils.getInstance().isEmpty3(this.textWatcher.activity.searchResults.get(position).getCityCode())) {
            this.textWatcher.activity.changeCity(this.textWatcher.activity.searchResults.get(position).getCityName(), this.textWatcher.activity.searchResults.get(position).getCityCode());
        }
    }
}
