/*
 * Handles the protocol agreement dialog. Refusing opens the refusal dialog. Agreeing stores
 * key_is_agreed_protocol as true in preferences, then routes the launch, then requests permissions
 * or starts, in that order.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.common.preference.PreferenceHelper;

class WelcomeProtocolDialogListener implements DialogActionListener {
  final WelcomeActivity activity;

  WelcomeProtocolDialogListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClickLeft() {
    activity.showRefuseDialog();
  }

  @Override
  public void onClickRight() {
    PreferenceHelper.putBoolean(activity, "key_is_agreed_protocol", true);
    activity.routeOnLaunch();
    activity.requestPermissionsOrStart();
  }
}
