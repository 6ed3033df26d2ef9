/*
 * Update listener whose onAnimationUpdate is empty, so frames pass through with no effect.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

class PanYUpdater
  implements AAnimator.UpdateListener
{
  final YunSeatTable table;

  PanYUpdater(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public void onAnimationUpdate(AAnimator animator)
  {
  }
}
