/*
 * Build constants for the security package, with the same version values as the four d.* configs
 * but an application id without the sdk segment. Callers have these values inlined at compile
 * time.
 */
package com.quanonix.ticket.security;

public final class SecurityBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.quanonix.ticket.security";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 521;
  public static final String VERSION_NAME = "3.9.0";
}
