/*
 * String constants: the Android manifest tags activity, activity-alias and service, plus four
 * other fixed type-name strings.
 */
package com.quanonix.ticket.annotation;

public class ManifestNames {

	public static final String I_BUILDER = "IBuilder";
	public static final String ACTIVITY = "activity";
	public static final String ACTIVITY_ALIAS = "activity-alias";
	public static final String SERVICE = "service";
	public static final String A_TARGET = "ATarget";
	public static final String S_TARGET = "STarget";
	public static final String SP_BUILDER = "SPBuilder";
}
