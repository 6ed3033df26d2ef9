/*
 * Base for plugins that ConfigManager starts, stops and feeds; the defaults ask for no keys and
 * ignore every value and notification.
 */
package com.taobao.statistic.config;

import com.taobao.statistic.core.SdkContext;
import com.taobao.statistic.plugin.ServicePlugin;

import java.util.List;

public abstract class ConfigPlugin extends ServicePlugin implements ConfigListener {
	public ConfigPlugin(SdkContext sdk) {
		super(sdk);
	}

	public void onConfigValue(String name, String value) {
	}

	public List<String> getConfigKeys() {
		return null;
	}

	@Override
	public void onConfigChanged(String configuration) {
	}
}
