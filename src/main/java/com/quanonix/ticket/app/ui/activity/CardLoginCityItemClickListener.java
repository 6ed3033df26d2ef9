/*
 * Handles a tap on a row of the city list. A valid pick returns that row's city name and code to
 * the caller through finishWithResult.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

class CardLoginCityItemClickListener implements AdapterView.OnItemClickListener {
    final CardLoginSelectCityActivity activity;

    CardLoginCityItemClickListener(CardLoginSelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 gets a stricter check: its name must be non-empty and found by containsCity, and
        // otherwise a not-supported toast is shown. Every other row only needs a code that
        // isEmpty3 accepts as non-empty. Rows that fail this check are ignored without feedback.
        if (position == 0) {
            if (!StringUtils2.isEmpty(activity.cityList.get(position).getCityName()) && activity.containsCity(activity.cityList.get(position).getCityName())) {
                activity.finishWithResult(activity.cityList.get(position).getCityName(), activity.cityList.get(position).getCityCode());
            } else {
                AppUtils.getInstance().showToastRes(R.string.not_support_city);
            }
        } else if (!AppUtils.getInstance().isEmpty3(activity.cityList.get(position).getCityCode())) {
            activity.finishWithResult(activity.cityList.get(position).getCityName(), activity.cityList.get(position).getCityCode());
        }
    }
}
