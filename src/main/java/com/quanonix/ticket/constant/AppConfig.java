/*
 * Gathers build constants in a final class; each literal-initialized field is a compile-time
 * constant that readers inline.
 */
package com.quanonix.ticket.constant;

/**
 * Build configuration values.
 */
public final class AppConfig {

    public static final boolean ENABLED_FLAG = false;

    /**
     * Integer build number, held apart from the display string VERSION_NAME.
     */
    public static final int VERSION_CODE = 521;

    public static final String VERSION_NAME = "3.9.0";

    public static final String BUILD_TYPE = "release";

    public static final String CHANNEL = "";

    public static final String MEDIA_PACKAGE = "com.quanonix.ticket.media";
}
