/*
 * Runnable that passes the thumbnail buffer, with false, to the listener if one is set. It then
 * always resets thumbnailDirty to false.
 */
package com.prisaro.movie.seat;

class SeatTableDismissTask
  implements Runnable
{
  final YunSeatTable table;

  SeatTableDismissTask(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public void run()
  {
    if (this.table.thumbnailListener != null)
      this.table.thumbnailListener.onThumbnailReady(this.table.thumbnailBuffer, false);
    this.table.thumbnailDirty = false;
  }
}
