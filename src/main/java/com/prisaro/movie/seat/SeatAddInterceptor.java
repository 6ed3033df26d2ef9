/*
 * Returns a boolean for a seat and its index; both implementations here return true.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.model.FlagSeatMo;

public abstract interface SeatAddInterceptor
{
  public abstract boolean isSelectable(FlagSeatMo seat, int index);
}
