/*
 * Update listener whose onAnimationUpdate is empty, so each animation frame passes through it with
 * no effect.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

class SeatTableNoOpUpdateListener
  implements AAnimator.UpdateListener
{
  final YunSeatTable table;

  SeatTableNoOpUpdateListener(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public void onAnimationUpdate(AAnimator animator)
  {
  }
}
