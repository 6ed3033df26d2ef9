/*
 * Holds parsed trace configuration: one TraceNode per page name, a list of ConfigRule entries and
 * a flag that disables tracing. It uses plain collections and no locking.
 */
package com.taobao.statistic.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceConfig {
	private boolean disableTraceConfig = false;
	private Map<String, TraceNode> traceConfigCache = new HashMap<String, TraceNode>();
	private List<ConfigRule> tpkFlagCache = new ArrayList<ConfigRule>();

	public void putTraceConfig(String pageName, TraceNode node) {
		// Null or blank page names and null nodes are ignored, and a later node for the same page
		// replaces the earlier one.
		if ((null != pageName) && (pageName.trim().length() > 0) && (null != node))
			this.traceConfigCache.put(pageName, node);
	}

	public TraceNode getTraceConfig(String pageName) {
		return this.traceConfigCache.get(pageName);
	}

	public List<ConfigRule> getTpkFlags() {
		// Returns the live list, so changes made by callers change this cache.
		return this.tpkFlagCache;
	}

	public void addTpkFlag(ConfigRule confRule) {
		if (null != confRule)
			this.tpkFlagCache.add(confRule);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("disableTraceConfig:").append(this.disableTraceConfig);
		sb.append(", traceConfigCache:").append(this.traceConfigCache.toString());
		sb.append(", tpkFlagCache:").append(this.tpkFlagCache.toString());
		return sb.toString();
	}

	public boolean isDisableTraceConfig() {
		return this.disableTraceConfig;
	}

	public void setDisableTraceConfig(boolean disableTraceConfig) {
		this.disableTraceConfig = disableTraceConfig;
	}
}
