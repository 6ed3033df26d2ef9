/*
 * Constants for the social package's release build, with DEBUG false. Each field is a constant
 * expression, so callers compile its value in directly.
 */
package com.quanonix.ticket.d.social;

public final class SocialBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.quanonix.ticket.sdk.social";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 521;
  public static final String VERSION_NAME = "3.9.0";
}
