/*
 * Constant lists of zxing barcode formats, split into a two-dimensional group and a
 * one-dimensional group; the class only holds them and cannot be instantiated.
 */
package com.quanonix.ticket.barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;

/**
 * The code formats a scan looks for: two-dimensional codes first, then the one-dimensional ones.
 */
public final class DecodeFormats {
    /**
     * Arrays.asList gives fixed-size lists, so adding to or removing from these shared constants
     * throws UnsupportedOperationException.
     */
    public static final Collection<BarcodeFormat> PRIMARY_FORMATS = Arrays.asList(
            BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX);

    public static final Collection<BarcodeFormat> SECONDARY_FORMATS = Arrays.asList(
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
            BarcodeFormat.CODABAR);

    private DecodeFormats() {
    }
}
