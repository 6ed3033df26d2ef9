/*
 * Callback receiving the configuration text that ConfigManager hands to its listeners.
 */
package com.taobao.statistic.config;

public interface ConfigListener {
	void onConfigChanged(String str);
}
