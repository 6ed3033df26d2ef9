/*
 * Per-frame listener that shifts the table's transform by how far the pan values moved since the
 * previous frame, then posts a redraw.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

class SeatTableTranslateUpdater
  implements AAnimator.UpdateListener
{
  final YunSeatTable table;

  SeatTableTranslateUpdater(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public void onAnimationUpdate(AAnimator animator)
  {
    // Only the delta is applied, so pan Y moving from 30 to 25 translates by -5.
    this.table.transformMatrix.postTranslate(this.table.panXValue.getCurrent() - this.table.panXValue.getPrevious(), this.table.panYValue.getCurrent() - this.table.panYValue.getPrevious());
    this.table.postInvalidate();
    // The thumbnail steps run only when a seat map is loaded.
    if (this.table.seatMap != null)
    {
      this.table.drawThumbnailViewport();
      this.table.scheduleRefresh();
    }
  }
}
