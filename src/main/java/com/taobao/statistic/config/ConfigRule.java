/*
 * Plain mutable holder for a rule's name, type and page name with no validation, collected in
 * TraceConfig's rule list.
 */
package com.taobao.statistic.config;

public class ConfigRule {
	private String name;
	private String type;
	private String pageName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}
}
