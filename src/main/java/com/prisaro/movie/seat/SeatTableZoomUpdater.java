/*
 * Per-frame listener that rescales the table's transform about the focus point so its scale tracks
 * the animated zoom value. It then redraws and, with a seat map loaded, updates the thumbnail.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

class SeatTableZoomUpdater
  implements AAnimator.UpdateListener
{
  final YunSeatTable table;

  SeatTableZoomUpdater(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public void onAnimationUpdate(AAnimator animator)
  {
    float[] values = new float[9];
    this.table.transformMatrix.getValues(values);
    // The current scale is element 0, and the ratio is relative: current 4 and target 2 give 0.5.
    float f = values[0];
    this.table.scaleMatrixAt(this.table.zoomValue.getCurrent() / f, this.table.focusX, this.table.focusY);
    this.table.postInvalidate();
    if (this.table.seatMap != null)
    {
      this.table.drawThumbnailViewport();
      this.table.scheduleRefresh();
    }
  }
}
