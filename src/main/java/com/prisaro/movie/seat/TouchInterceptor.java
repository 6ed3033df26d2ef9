package com.prisaro.movie.seat;

/**
 * A single yes/no query that callers use to decide about touch handling.
 */
public abstract interface TouchInterceptor
{
  public abstract boolean isAvailable();
}
