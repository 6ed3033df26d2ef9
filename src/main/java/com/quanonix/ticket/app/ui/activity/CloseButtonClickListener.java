/*
 * Closes the city-selection screen when its close button is tapped. It hides the soft keyboard,
 * finishes the activity, then swaps the exit transition for a fade plus slide-out-to-bottom.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.AppUtils;

class CloseButtonClickListener implements View.OnClickListener {
  final CardLoginSelectCityActivity activity;

  CloseButtonClickListener(CardLoginSelectCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    AppUtils.getInstance().hideKeyboard(activity);
    activity.finish();
    // Called after finish() so this animation pair replaces the default exit transition.
    activity.overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
  }
}
