/*
 * Returns a city picked from the search results, reached through the SearchTextWatcher's activity.
 * The position indexes filteredCityList, so the list this listens to must show that list in the
 * same order. Rows whose city code isEmpty3 reports as empty are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.common.util.AppUtils;

class CardLoginHotCityClickListener implements AdapterView.OnItemClickListener {
    final SearchTextWatcher owner;

    CardLoginHotCityClickListener(SearchTextWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!AppUtils.getInstance().isEmpty3(owner.activity.filteredCityList.get(position).getCityCode())) {
            owner.activity.finishWithResult(
                    owner.activity.filteredCityList.get(position).getCityName(),
                    owner.activity.filteredCityList.get(position).getCityCode());
        }
    }
}
