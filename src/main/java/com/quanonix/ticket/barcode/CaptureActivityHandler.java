package com.quanonix.ticket.barcode;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes preview frames with zxing and hands each code found to the listener on the main thread.
 * The camera is a device this build does not drive: while a preview runs (startPreview), the
 * frames are handed in through decodeFrame on the handler that is {@link #current}.
 */
public class CaptureActivityHandler extends Handler {
    /** The handler whose preview is running, null when none is. */
    public static CaptureActivityHandler current;

    /**
     * Runs on the main looper, so the listener always hears results on the main thread, whatever
     * thread hands in frames.
     */
    private final ScanResultListener listener;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean previewing;

    /**
     * The preview starts at once, so a handler built with a surface becomes current immediately.
     */
    public CaptureActivityHandler(ScanResultListener listener, Collection<com.google.zxing.BarcodeFormat> formats,
                                  String characterSet, SurfaceHolder holder, boolean hasSurface, Point screenSize) {
        super(Looper.getMainLooper());
        this.listener = listener;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // With no character set, zxing falls back to its own default.
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        startPreview(holder, hasSurface, screenSize);
    }

    /**
     * Without both a surface and a holder, frames are refused until this is called again.
     */
    public void startPreview(SurfaceHolder holder, boolean hasSurface, Point screenSize) {
        previewing = hasSurface && holder != null;
        if (previewing) {
            current = this;
        }
    }

    public void stopPreview() {
        previewing = false;
        // Clears current only when it still points here, so stopping an older handler leaves a
        // newer one in place.
        if (current == this) {
            current = null;
        }
    }

    /**
     * One frame (ARGB pixels, row by row): a code found in it goes to the listener and the preview
     * stops until startPreview; a frame without one is dropped. Returns whether a code was found.
     */
    public boolean decodeFrame(int[] pixels, int width, int height) {
        // Frames that arrive after a code was found, or after stopPreview, are dropped here.
        if (!previewing) {
            return false;
        }
        final Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        } finally {
            // Runs on success and on failure alike, so state from one frame never carries into the
            // next.
            reader.reset();
        }
        // Stopped before the post, so no second result can be queued while the first waits on the
        // main thread.
        stopPreview();
        post(() -> listener.onBarcodeResult(result));
        return true;
    }
}
