/*
 * Describes an activity launch for the gotoNextActivityVo binding: either an explicit target class
 * with optional extras, flags and a result request, or an action with an optional data URI. Fields
 * are set only through the constructors.
 */
package com.quanonix.mvvm.binding.model;

import android.net.Uri;
import android.os.Bundle;

public class StartActivityParams {

	public static final String BUNDLE_KEY = "bundle";
	private Class<?> targetClass;
	private Bundle extras;
	private boolean forResult = false;
	/**
	 * -1 means no result request; startActivity2 then starts the activity plainly, even if
	 * forResult is true.
	 */
	private int requestCode = -1;
	private String extraKey;
	private int[] flags;
	private String action;
	private Uri data;

	public StartActivityParams(Class<?> targetClass){
		this.targetClass = targetClass;
	}

	/**
	 * Leaves targetClass null, so startActivity2 takes the action path.
	 */
	public StartActivityParams(String action,Uri data){
		this.action = action;
		this.data = data;
	}

	public StartActivityParams(Class<?> targetClass,String extraKey,Bundle extras,boolean forResult,int requestCode,int[] flags){
		this(targetClass,extraKey,extras);
		this.forResult = forResult;
		this.requestCode = requestCode;
		this.extraKey=extraKey;
		this.flags = flags;
	}

	public StartActivityParams(Class<?> targetClass,String extraKey,Bundle extras){
		this(targetClass);
		this.extraKey=extraKey;
		this.extras = extras;
	}

	public Class<?> getTargetClass() {
		return targetClass;
	}

	public Bundle getExtras() {
		return extras;
	}

	public boolean isForResult() {
		return forResult;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public int[] getFlags() {
		return flags;
	}

	public String getExtraKey() {
		return extraKey;
	}

	public String getAction() {
		return action;
	}

	public Uri getData() {
		return data;
	}
}
