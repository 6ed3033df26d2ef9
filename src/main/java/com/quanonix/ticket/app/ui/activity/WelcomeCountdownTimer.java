/*
 * Ad countdown for the welcome screen. Each tick counts tvSecond down by one and moves the ad
 * pager. It pauses while an ad is clicked or the cities request runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

class WelcomeCountdownTimer extends CountDownTimer {
  final WelcomeActivity activity;

  WelcomeCountdownTimer(WelcomeActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if(!activity.adClicked && !activity.autoSkipDisabled) {
      // The remaining seconds are parsed back from tvSecond's text, so that view must hold an
      // integer.
      int second = Integer.parseInt(activity.tvSecond.getText().toString()) - 1;
      activity.tvSecond.setText("" + second);
      // each ad page is shown for three seconds
      int index = activity.layoutDots.getChildCount() - (second + 2) / 3;
      // Example with 3 dots: second 8 gives index 3-10/3=0, second 5 gives 1, second 2 gives 2,
      // and second 0 gives 3, which is out of range and skipped.
      if(0 <= index && index < activity.layoutDots.getChildCount()) {
        activity.vpAds.setCurrentItem(index);
      }
      if(second <= 0) {
        activity.finish();
      }
    }
  }

  @Override
  public void onFinish() {
    // Navigation to the main screen uses the same two guards as onTick.
    if(!activity.adClicked && !activity.autoSkipDisabled) {
      activity.goToMain();
    }
  }
}
