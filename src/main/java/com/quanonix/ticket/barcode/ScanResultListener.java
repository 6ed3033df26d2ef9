package com.quanonix.ticket.barcode;

import com.google.zxing.Result;

/**
 * Told of each code the scanner decodes.
 */
public interface ScanResultListener {
    /**
     * Called once per decoded frame, on the main thread. Scanning is already stopped when this
     * runs.
     */
    void onBarcodeResult(Result rawResult);
}
