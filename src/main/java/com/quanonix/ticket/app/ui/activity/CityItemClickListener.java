/*
 * Switches the city when a row in the full city list is tapped.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.common.util.AppUtils;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCityActivity activity;

    CityItemClickListener(SelectCityActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes cityItems directly, so the adapter must show that same list in the same
        // order; a code that is empty or that containsCity rejects is ignored.
        String cityCode = this.activity.cityItems.get(position).getCityCode();
        if (!AppUtils.getInstance().isEmpty3(cityCode) && this.activity.containsCity(cityCode)) {
            this.activity.changeCity(this.activity.cityItems.get(position).getCityName(), cityCode);
        }
    }
}
