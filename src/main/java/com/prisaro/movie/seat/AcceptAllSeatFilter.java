package com.prisaro.movie.seat;

import com.prisaro.movie.seat.model.FlagSeatMo;

class AcceptAllSeatFilter implements SeatAddInterceptor
{
  final SeatTable table;

  AcceptAllSeatFilter(SeatTable table)
  {
    this.table = table;
  }

  @Override
  public boolean isSelectable(FlagSeatMo seat, int index)
  {
    return true;
  }
}
