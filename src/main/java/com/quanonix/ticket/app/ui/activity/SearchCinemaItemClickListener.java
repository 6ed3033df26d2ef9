/*
 * Opens the film show selection screen for the tapped cinema search result, passing the cinema as
 * a serializable extra under "selectCinema".
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class SearchCinemaItemClickListener implements AdapterView.OnItemClickListener {
  private final SearchCinemaTextWatcher watcher;

  SearchCinemaItemClickListener(SearchCinemaTextWatcher watcher) {
    this.watcher = watcher;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    Intent intent = new Intent();
    intent.setClass(watcher.activity, SelectFilmShowActivity.class);
    Bundle extras = new Bundle();
    // position indexes searchResult, the same list the text watcher last gave the adapter, so the
    // tapped row and the extra refer to the same cinema.
    extras.putSerializable("selectCinema", watcher.activity.searchResult.get(position));

    intent.putExtras(extras);
    watcher.activity.startActivity(intent);
  }
}
