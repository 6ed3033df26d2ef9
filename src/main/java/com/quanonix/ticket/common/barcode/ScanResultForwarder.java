/*
 * Passes each scan result from the listener interface straight on to the owning scan activity's
 * onBarcodeResult.
 */
package com.quanonix.ticket.common.barcode;

import com.google.zxing.Result;
import com.quanonix.ticket.barcode.ScanResultListener;

/**
 * 实现 ScanResultListener，将扫描结果转发给扫描界面。
 */
class ScanResultForwarder implements ScanResultListener {

	final BarcodeBaseActivity activity;

	ScanResultForwarder(BarcodeBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBarcodeResult(Result rawResult) {
		activity.onBarcodeResult(rawResult);
	}
}
