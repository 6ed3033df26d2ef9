/*
 * Holds the main project's package name as one shared string constant.
 */
package com.quanonix.ticket.common;

/**
 * 主项目包名
 */
public class AppPackage {

    public static final String PACKAGE_NAME = "com.quanonix.ticket";

}
