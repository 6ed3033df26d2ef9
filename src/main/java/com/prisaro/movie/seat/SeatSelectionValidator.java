/*
 * Seat interceptor that accepts everything: isSelectable returns true for any seat and index.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.model.FlagSeatMo;

class SeatSelectionValidator
  implements SeatAddInterceptor
{
  final YunSeatTable table;

  SeatSelectionValidator(YunSeatTable table)
  {
    this.table = table;
  }

  @Override
  public boolean isSelectable(FlagSeatMo seat, int index)
  {
    return true;
  }
}
