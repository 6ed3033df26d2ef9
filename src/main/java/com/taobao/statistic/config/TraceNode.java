/*
 * Tree node describing one traced element: its type, xpath, event name, collect and H5 flags and
 * extra key-values, plus links to children and parent. Each link is set on its own, so a tree is
 * built with both addChild on the parent and setParent on the child.
 */
package com.taobao.statistic.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceNode {
	private String type;
	private String xpath;
	private String eventName;
	private boolean collect;
	private final Map<String, Object> kvs = new HashMap<String, Object>();
	/**
	 * Children can only be added; null nodes are skipped.
	 */
	private final List<TraceNode> children = new ArrayList<TraceNode>();
	private TraceNode parent;
	private boolean h5;

	public TraceNode(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public String getXpath() {
		return this.xpath;
	}

	public void setXpath(String xpath) {
		this.xpath = xpath;
	}

	public String getEventName() {
		return this.eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public boolean isCollect() {
		return this.collect;
	}

	public void setCollect(boolean isCollect) {
		this.collect = isCollect;
	}

	public Map<String, Object> getKvs() {
		// Returns the live map, so changes made by callers change this node.
		return this.kvs;
	}

	public void putKv(String key, Object value) {
		this.kvs.put(key, value);
	}

	public void addChild(TraceNode node) {
		if (null != node)
			this.children.add(node);
	}

	public void setParent(TraceNode node) {
		this.parent = node;
	}

	public boolean isH5() {
		return this.h5;
	}

	public void setH5(boolean isH5) {
		this.h5 = isH5;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("type:").append(this.type).append(", xpath:").append(this.xpath).append(", ename:").append(this.eventName);
		sb.append(", isCollect:").append(this.collect).append(",isH5:").append(this.h5);
		sb.append(", kvs:").append(this.kvs);
		return sb.toString();
	}
}
