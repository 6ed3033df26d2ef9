/*
 * Seat interceptor whose isSelectable returns true for every seat and index.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.model.FlagSeatMo;

class AcceptAllSeatFilter implements SeatAddInterceptor
{
  final YunSeatTable table;

  AcceptAllSeatFilter(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public boolean isSelectable(FlagSeatMo seat, int index)
  {
    return true;
  }
}
