/*
 * Runnable that hands the table's thumbnail buffer, with false, to the thumbnail listener when one
 * is set. It then always clears thumbnailDirty.
 */
package com.prisaro.movie.seat;

class DelayedRedraw
  implements Runnable
{
  final YunSeatTable table;

  DelayedRedraw(YunSeatTable table)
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
