/*
 * Release-build constants for the push package, with the same version code and name as its sibling
 * configs. Callers compile these literal values in directly.
 */
package com.quanonix.ticket.d.push;

public final class PushBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.quanonix.ticket.sdk.push";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 521;
  public static final String VERSION_NAME = "3.9.0";
}
