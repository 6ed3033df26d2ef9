/*
 * Live-filters cinemas as the user types. Each change trims the text, toggles the search hint,
 * recomputes searchResult with filterCinemas, and then switches between the list and the no-match
 * message. The adapter is created on the first non-empty result and updated in place after that,
 * and the item click listener reads the same searchResult.
 */
package com.quanonix.ticket.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quanonix.ticket.app.ui.adapter.CinemaListAdapter;
import com.quanonix.ticket.common.util.AppUtils;

class SearchCinemaTextWatcher implements TextWatcher {
  final SearchCinemaActivity activity;

  SearchCinemaTextWatcher(SearchCinemaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Trimming means input of only spaces counts as empty, so the hint shows again.
    String tmp = s.toString().trim();
    if(tmp.length() == 0) {
      activity.binding.searchHint.setVisibility(View.VISIBLE);
    } else {
      activity.binding.searchHint.setVisibility(View.GONE);
    }
    // searchResult is replaced on every change, and the click listener reads whatever list is
    // current when a row is tapped.
    activity.searchResult = SearchCinemaActivity.filterCinemas(tmp, activity.cinemaList);
    if(!AppUtils.getInstance().isEmpty3(activity.searchResult)) {
      activity.ifrRefreshLayout.setVisibility(View.GONE);
      activity.binding.noResultView.setVisibility(View.VISIBLE);
      // Reusing the existing adapter keeps one adapter on the list view. notifyDataSetInvalidated
      // makes the list redraw from the new cinemas.
      if(activity.cinemaAdapter != null) {
        activity.cinemaAdapter.setCinemas(activity.searchResult);
        activity.cinemaAdapter.notifyDataSetInvalidated();
      } else {
        activity.cinemaAdapter = new CinemaListAdapter(activity,
            activity.searchResult);
        activity.binding.cinemaListView.setFastScrollEnabled(true );
        activity.binding.cinemaListView.setAdapter(activity.cinemaAdapter);
      }
      activity.binding.cinemaListView.setOnItemClickListener(new SearchCinemaItemClickListener(this));
    }

    // No results for blank text hides both views. No results for, say, "xyz" shows noMatchTips,
    // without the refresh button or the error image.
    if(AppUtils.getInstance().isEmpty3(activity.searchResult)) {
      if(AppUtils.getInstance().isEmpty3(tmp)) {
        activity.ifrRefreshLayout.setVisibility(View.GONE);
        activity.binding.noResultView.setVisibility(View.GONE);
      } else {
        activity.ifrRefreshLayout.setVisibility(View.VISIBLE);
        activity.ifrErrorMessage.setVisibility(View.VISIBLE);
        activity.ifrErrorMessage.setText(activity.noMatchTips);
        activity.ifrRefreshBt.setVisibility(View.GONE);
        activity.ifrErrorImg.setVisibility(View.GONE);
        activity.binding.noResultView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void afterTextChanged(Editable s) { }

}
