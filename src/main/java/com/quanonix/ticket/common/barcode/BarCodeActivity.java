/*
 * Concrete scan screen that shows a full-screen camera preview and gives the display size to the
 * base class. It hands the decoded text back to the calling activity as a RESULT_OK result under
 * RESULT_EXTRA_KEY, then closes.
 */
package com.quanonix.ticket.common.barcode;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * [条码扫描Activity]
 */
public class BarCodeActivity extends BarcodeBaseActivity {
	public static final String RESULT_EXTRA_KEY = "KEY_BAR_CODE_RESULT";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs first because the base onCreate sets screenSize, and surfaceCreated needs that
		// value before it can build the capture handler.
		super.onCreate(savedInstanceState);
		// The camera preview fills the screen; its surface starts and stops the scan.
		SurfaceView preview = new SurfaceView(this);
		setContentView(preview);
		preview.getHolder().addCallback(this);
	}

	@Override
	public Point getScreenSize() {
		DisplayMetrics dm = AppUtils.getAppDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	@Override
	public void onBarcodeResult(Result rawResult) {
		Intent intent = new Intent();
		intent.putExtra(RESULT_EXTRA_KEY, rawResult.getText());
		setResult(RESULT_OK, intent);
		finish();
	}
}
