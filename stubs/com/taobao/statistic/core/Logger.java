// Stand-in for the Taobao statistics SDK's logger (not served): analytics logs are dropped.
package com.taobao.statistic.core;

public class Logger {
    public static void i(int level, String tag, String message) {
    }
}
