/*
 * Holds the result code and the optional Intent that the backToFrontActivity binding passes to
 * setResult before finishing.
 */
package com.quanonix.mvvm.binding.model;

import android.content.Intent;

public class FinishResult {

	private int resultCode;
	private Intent data;

	public FinishResult(int resultCode,Intent data){
		this.resultCode = resultCode;
		this.data = data;
	}

	public int getResultCode() {
		return resultCode;
	}

	public Intent getData() {
		return data;
	}
}
