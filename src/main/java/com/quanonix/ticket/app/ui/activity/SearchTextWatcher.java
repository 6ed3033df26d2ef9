/*
 * Reacts to each edit of the city search box by switching the city-selection activity between
 * three states: the full city list with hint, the filtered search list, and an error layout
 * showing a no-match message. It reads and writes the activity's fields directly (cityList,
 * filteredCityList, searchAdapter). Filtering only happens once cityList holds data. The search
 * adapter is created lazily on the first non-empty match and reused for later queries.
 */
package com.quanonix.ticket.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.common.util.AppUtils;

class SearchTextWatcher implements TextWatcher {
  final CardLoginSelectCityActivity activity;

  SearchTextWatcher(CardLoginSelectCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Empty query: restore the full list and hint, hiding search results and the error layout.
    if(editable.length() == 0) {
      activity.binding.hintLayout.setVisibility(View.VISIBLE);
      activity.binding.selectCityListView.setVisibility(View.VISIBLE);
      activity.binding.searchCityListView.setVisibility(View.GONE);
      activity.ifrRefreshLayout.setVisibility(View.GONE);
    } else {
      activity.binding.hintLayout.setVisibility(View.GONE);
      // With no city data to filter, typing falls back to the same state as an empty query.
      if(AppUtils.getInstance().isEmpty(activity.cityList)){
        activity.binding.hintLayout.setVisibility(View.VISIBLE);
        activity.binding.selectCityListView.setVisibility(View.VISIBLE);
        activity.binding.searchCityListView.setVisibility(View.GONE);
        activity.ifrRefreshLayout.setVisibility(View.GONE);
      } else{
        // The filter result is stored on the activity so the adapter and click handling see the
        // same list.
        activity.filteredCityList = activity.filterCities(editable, activity.cityList);
        if(!AppUtils.getInstance().isEmpty(activity.filteredCityList)){
          // The first match creates and wires the adapter once; later matches only swap its data
          // and notify.
          if (activity.searchAdapter == null) {
            activity.searchAdapter = new SearchCityListAdapter(activity, activity.filteredCityList);
            activity.binding.searchCityListView.setFastScrollEnabled(true);
            activity.binding.searchCityListView.setAdapter(activity.searchAdapter);
            activity.binding.searchCityListView
                .setOnItemClickListener(new CardLoginHotCityClickListener(this));
          } else {
            activity.searchAdapter.setCities(activity.filteredCityList);
            activity.searchAdapter.notifyDataSetChanged();
          }
          activity.binding.selectCityListView.setVisibility(View.GONE);
          activity.binding.searchCityListView.setVisibility(View.VISIBLE);
          activity.ifrRefreshLayout.setVisibility(View.GONE);
        } else{
          // Query matched nothing: hide both lists and show the no-match message with the refresh
          // button hidden.
          activity.binding.selectCityListView.setVisibility(View.GONE);
          activity.binding.searchCityListView.setVisibility(View.GONE);
          activity.ifrRefreshLayout.setVisibility(View.VISIBLE);
          activity.ifrErrorMessage.setText(activity.noMatchText);
          activity.ifrRefreshBt.setVisibility(View.GONE);
        }
      }
    }
  }
}
