package com.prisaro.movie.seat;

class SeatTableDismissTask
  implements Runnable
{
  final SeatTable table;

  SeatTableDismissTask(SeatTable table)
  {
    this.table = table;
  }

  @Override
  public void run()
  {
    if (this.table.selectionListener != null)
      this.table.selectionListener.onSeatSelected(this.table.pendingSeat, false);
    this.table.pendingDismiss = false;
  }
}
