/*
 * Opens BarCodeActivity for a result and ignores a null activity. The scanned text then arrives in
 * the caller's onActivityResult with REQUEST_CODE.
 */
package com.quanonix.ticket.common.barcode;

import android.app.Activity;
import android.content.Intent;

/**
 * 启动条码扫描界面并等待结果。
 */

public class BarCodeLauncher {

	public static final int REQUEST_CODE = 1001;

	public static void startScan(Activity context) {
		if (context == null)
			return;
		Intent intent = new Intent(context, BarCodeActivity.class);
		context.startActivityForResult(intent, REQUEST_CODE);
	}

}
