/*
 * Runnable that calls the table's animateToCenter each time it runs.
 */
package com.prisaro.movie.seat;

class DelayedCheck
  implements Runnable
{
  final YunSeatTable table;

  DelayedCheck(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public void run()
  {
    this.table.animateToCenter();
  }
}
