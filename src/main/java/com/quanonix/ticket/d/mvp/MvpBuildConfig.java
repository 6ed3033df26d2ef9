/*
 * Release-build constants for the mvp package. Each field is a static final literal, so javac
 * inlines it into callers, and an edit here takes effect only once those callers are recompiled.
 */
package com.quanonix.ticket.d.mvp;

public final class MvpBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.quanonix.ticket.sdk.mvp";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 521;
  public static final String VERSION_NAME = "3.9.0";
}
