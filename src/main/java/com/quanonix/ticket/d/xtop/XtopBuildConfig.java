/*
 * Release constants for the xtop package. Callers receive these values inlined at compile time, so
 * an edit here alone does not reach code that is already compiled.
 */
package com.quanonix.ticket.d.xtop;

public final class XtopBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.quanonix.ticket.sdk.xtop";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 521;
  public static final String VERSION_NAME = "3.9.0";
}
