/*
 * Animator listener tying the table's interactionDisabled flag to a translate animation. The flag
 * turns true when it starts and false on either end or cancel, so a cancelled animation never
 * leaves it set. Repeats are ignored.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

class SeatTableTranslateStateListener
  implements AAnimator.AnimatorListener
{
  final YunSeatTable table;

  SeatTableTranslateStateListener(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public void onAnimationCancel(AAnimator animator)
  {
    this.table.interactionDisabled = false;
  }

  @Override
  public void onAnimationEnd(AAnimator animator)
  {
    this.table.interactionDisabled = false;
  }

  @Override
  public void onAnimationRepeat(AAnimator animator)
  {
  }

  @Override
  public void onAnimationStart(AAnimator animator)
  {
    this.table.interactionDisabled = true;
  }
}
