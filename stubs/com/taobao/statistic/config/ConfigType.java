// Stand-in for the Taobao statistics SDK's config kinds (not served).
package com.taobao.statistic.config;

public enum ConfigType {
    DEFAULT, TRACE_CONFIG
}
