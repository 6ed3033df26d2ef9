package com.prisaro.movie.seat;

class SeatTableRefreshTask
  implements Runnable
{
  final SeatTable table;

  SeatTableRefreshTask(SeatTable table)
  {
    this.table = table;
  }

  @Override
  public void run()
  {
    this.table.animateToCenter();
  }
}
