/*
 * Compile-time build values; DEBUG is false to match the release build type.
 */
package com.prisaro.movie.seat;

public final class SeatConstants
{
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final String PACKAGE_NAME = "com.example.movie.seat";
  public static final int VERSION_CODE = 521;
  public static final String VERSION_NAME = "3.9.0";
}
