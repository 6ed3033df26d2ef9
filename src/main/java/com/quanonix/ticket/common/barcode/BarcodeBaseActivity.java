/*
 * Base scan screen that connects a camera surface to a CaptureActivityHandler and sends decoded
 * results to the subclass through a forwarder. onCreate builds the forwarder, the list of decode
 * formats and the screen size. The handler is created only in surfaceCreated and dropped in
 * surfaceDestroyed. onResume and restartPreview start the preview only while a handler exists, and
 * onPause stops it, so the preview follows both the surface and the activity lifecycle. Subclasses
 * supply getScreenSize and onBarcodeResult and must register this class as their surface's
 * callback.
 */
package com.quanonix.ticket.common.barcode;

import android.graphics.Point;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.quanonix.ticket.barcode.CaptureActivityHandler;
import com.quanonix.ticket.barcode.DecodeFormats;
import com.quanonix.ticket.barcode.ScanResultListener;
import com.quanonix.ticket.common.base.TicketBaseActivity;

import java.util.Vector;

/**
 * [扫描界面 基类]
 */
public abstract class BarcodeBaseActivity<SKIN> extends TicketBaseActivity<SKIN> implements
        SurfaceHolder.Callback {

    private SurfaceHolder surfaceHolder;
    private ScanResultListener resultCallback;
    private Vector<BarcodeFormat> decodeFormats = new Vector<>();
    private boolean hasSurface = false;
    private CaptureActivityHandler captureHandler;
    private Point screenSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createResultCallback();
        addDecodeFormats();

        // Read once here. A null size makes surfaceCreated skip creating the handler, which also
        // stops every later preview start.
        screenSize = getScreenSize();
    }

    private void createResultCallback() {
        resultCallback = new ScanResultForwarder(this);
    }

    private void addDecodeFormats() {
        decodeFormats.addAll(DecodeFormats.PRIMARY_FORMATS);
        decodeFormats.addAll(DecodeFormats.SECONDARY_FORMATS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is null until surfaceCreated runs and again after surfaceDestroyed, so this
        // only restarts the preview for a surface that survived onPause.
        if (captureHandler != null && screenSize != null) captureHandler.startPreview(surfaceHolder,
                hasSurface, screenSize);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (captureHandler != null) {
            captureHandler.stopPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (screenSize == null) return;
        hasSurface = true;
        surfaceHolder = holder;
        captureHandler = new CaptureActivityHandler(resultCallback, decodeFormats, null, holder, true,
                screenSize);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        if (captureHandler != null) {
            captureHandler.stopPreview();
            // Nulling the handler keeps onResume and restartPreview from using it after the
            // surface is gone; the next surfaceCreated builds a new one.
            captureHandler = null;
        }
    }

    /**
     * 重新开始预览
     */
    public void restartPreview() {
        if (captureHandler != null && screenSize != null) captureHandler.startPreview(surfaceHolder,
                hasSurface, screenSize);
    }

    /**
     * 扫码成功之后的回调
     *
     * @param rawResult 扫描结果
     */
    public abstract void onBarcodeResult(Result rawResult);

    /**
     * 返回扫描预览使用的屏幕尺寸
     *
     * @return Point
     */
    public abstract Point getScreenSize();
}
