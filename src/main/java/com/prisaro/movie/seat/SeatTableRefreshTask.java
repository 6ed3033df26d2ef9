/*
 * Runnable whose run calls the table's animateToCenter, the same action as DelayedCheck.
 */
package com.prisaro.movie.seat;

class SeatTableRefreshTask
  implements Runnable
{
  final YunSeatTable table;

  SeatTableRefreshTask(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public void run()
  {
    this.table.animateToCenter();
  }
}
