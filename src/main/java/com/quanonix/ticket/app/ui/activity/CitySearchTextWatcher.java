/*
 * Filters the city list as the user types in the search box and switches the screen between three
 * states: the full list with its hint, the search result list, and a no-match message in the
 * refresh layout. Only afterTextChanged acts, reading and writing the activity's fields, and it
 * creates the search adapter lazily on the first non-empty result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.common.util.AppUtils;

class CitySearchTextWatcher implements TextWatcher {
    final SelectCityActivity activity;

    CitySearchTextWatcher(SelectCityActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable text) {
        int length = text.length();
        // Cleared text restores the full list, or shows the no-city error when the list never
        // loaded.
        if (length == 0) {
            if (!AppUtils.getInstance().isEmptyList(this.activity.cityItems)) {
                this.activity.binding.hintLayout.setVisibility(View.VISIBLE);
                this.activity.binding.selectCityListView.setVisibility(View.VISIBLE);
                this.activity.searchCityLv.setVisibility(View.GONE);
                this.activity.ifrRefreshLayout.setVisibility(View.GONE);
                return;
            }
            this.activity.showError(new Exception(this.activity.noCityListText), false);
            return;
        }
        this.activity.binding.hintLayout.setVisibility(View.GONE);
        // With no cities loaded there is nothing to filter, so the full list view is shown instead
        // of a search state.
        if (AppUtils.getInstance().isEmptyList(this.activity.cityItems)) {
            this.activity.binding.hintLayout.setVisibility(View.VISIBLE);
            this.activity.binding.selectCityListView.setVisibility(View.VISIBLE);
            this.activity.searchCityLv.setVisibility(View.GONE);
            this.activity.ifrRefreshLayout.setVisibility(View.GONE);
            return;
        }
        // searchResults is kept on the activity because SearchCityItemClickListener indexes it by
        // row position.
        this.activity.searchResults = this.activity.filterCities(text, this.activity.cityItems);
        if (!AppUtils.getInstance().isEmptyList(this.activity.searchResults)) {
            // The adapter, fast scroll and item listener are set up once; later searches only swap
            // the data and notify.
            if (this.activity.searchAdapter == null) {
                this.activity.searchAdapter = new SearchCityListAdapter(this.activity, this.activity.searchResults);
                this.activity.searchCityLv.setFastScrollEnabled(true);
                this.activity.searchCityLv.setAdapter(this.activity.searchAdapter);
                this.activity.searchCityLv.setOnItemClickListener(new SearchCityItemClickListener(this));
            } else {
                this.activity.searchAdapter.setCities(this.activity.searchResults);
                this.activity.searchAdapter.notifyDataSetChanged();
            }
            this.activity.binding.selectCityListView.setVisibility(View.GONE);
            this.activity.searchCityLv.setVisibility(View.VISIBLE);
            this.activity.ifrRefreshLayout.setVisibility(View.GONE);
            return;
        }
        // No match: reuse the error layout with the no-match text and hide its refresh button.
        this.activity.binding.selectCityListView.setVisibility(View.GONE);
        this.activity.searchCityLv.setVisibility(View.GONE);
        this.activity.ifrRefreshLayout.setVisibility(View.VISIBLE);
        this.activity.ifrErrorMessage.setText(this.activity.noMatchCityText);
        this.activity.ifrRefreshBt.setVisibility(View.GONE);
    }
}
