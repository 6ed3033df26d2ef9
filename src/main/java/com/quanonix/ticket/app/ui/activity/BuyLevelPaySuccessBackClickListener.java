package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Plain click listener, with no debouncing, that treats a tap as the back action by calling
 * onBackPressed on BuyLevelPaySuccessActivity.
 */
class BuyLevelPaySuccessBackClickListener implements View.OnClickListener {
  final BuyLevelPaySuccessActivity activity;

  BuyLevelPaySuccessBackClickListener(BuyLevelPaySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
