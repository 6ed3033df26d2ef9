/*
 * Handles location lookup callbacks for the cinema screen: onStart refreshes the cinema list, and
 * onStop may warn that locating failed.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.navigation.listener.NavigationListener;
import com.quanonix.ticket.common.util.AppUtils;

class CinemaLocationListener implements NavigationListener {
  final CinemaFragment fragment;

  CinemaLocationListener(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStart() {
    fragment.refreshCinemaList();
  }

  @Override
  public void onStop() {
    // Toasts only when the fragment is attached and visible, and only once: setting pendingRefresh
    // blocks repeats on later stops.
    if (fragment.isAdded() && !fragment.isHidden() && !fragment.pendingRefresh) {
      AppUtils.getInstance()
          .showToastMessage(fragment.getActivity(),
              fragment.getResources().getString(R.string.location_fail_toast));
      fragment.pendingRefresh = true;
    }
  }
}
