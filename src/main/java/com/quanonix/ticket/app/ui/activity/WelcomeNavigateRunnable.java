/*
 * Deferred step of the welcome flow. If the required permissions are granted and the activity is
 * not finishing, it prepares the ads. Otherwise, including when the activity is finishing, it
 * requests permissions.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.util.PermissionHelper;

class WelcomeNavigateRunnable implements Runnable {
  final WelcomeActivity activity;

  WelcomeNavigateRunnable(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if(PermissionHelper.newInstance().hasRequiredPermissions() && !activity.isFinishing()) {
      activity.prepareAds();
    }else {
      PermissionHelper.newInstance().requestPermissions(activity);
    }
  }
}
