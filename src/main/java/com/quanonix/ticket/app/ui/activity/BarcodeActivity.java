/*
 * Hosts a barcode scan screen built on BarcodeBaseActivity, and each decoded Result's text goes to
 * CouponScanPresenter.scanCoupon. onCreate first builds the dialog listener and the text spans,
 * because the presenter receives them in its constructor. It then creates the presenter,
 * initialises it with this activity and binds it to the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import com.google.zxing.Result;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.CouponScanPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.binding.ActivityBarcodeBinding;
import com.quanonix.ticket.common.barcode.BarcodeBaseActivity;
import com.quanonix.ticket.common.util.AppUtils;

public class BarcodeActivity extends BarcodeBaseActivity {
    private DialogActionListener scanCallback;
    private ActivityBarcodeBinding binding;
    private AbsoluteSizeSpan smallSizeSpan,largeSizeSpan;
    private ForegroundColorSpan colorSpan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_barcode);

        // Order matters: initPresenter passes scanCallback and the three spans to the presenter,
        // so calling it before the other two would hand it nulls.
        createResultCallback();
        initViews();
        initPresenter(savedInstanceState,getIntent());
    }

    CouponScanPresenter scanPresenter;

    @Override
    public ActivityDelegate getActivityDelegate() {
        return scanPresenter;
    }

    private void createResultCallback(){
        scanCallback = new BarcodeDialogListener(this);
    }

    private void initPresenter(Bundle savedInstanceState,Intent intent){
        scanPresenter = new CouponScanPresenter(savedInstanceState,intent,scanCallback,largeSizeSpan,smallSizeSpan,colorSpan);
        scanPresenter.init(this);
        binding.setPresenter(scanPresenter);
    }

    private void initViews(){
        // The activity registers itself as the surface holder's callback, so it is notified when
        // the preview surface is created, changed and destroyed.
        binding.surfaceView.getHolder().addCallback(this);

        // Sizes are given in dp and converted to pixels for this display: 16 for the large span
        // and 13 for the small one.
        largeSizeSpan = new AbsoluteSizeSpan(AppUtils.getInstance().dpToPx(16,this));
        smallSizeSpan = new AbsoluteSizeSpan(AppUtils.getInstance().dpToPx(13,this));
        colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.import_text));
    }

    @Override
    public void onPause() {
        // Any loading dialog is dismissed before the activity leaves the foreground.
        CommonDialogs.getInstance().cancelLoading();
        super.onPause();
    }


    @Override
    public Point getScreenSize() {
        // Size comes from the app's display metrics in pixels, with width as x and height as y.
        DisplayMetrics temp = AppUtils.getAppDisplayMetrics();
        return new Point(temp.widthPixels,temp.heightPixels);
    }

    @Override
    public void onBarcodeResult(Result result) {
        // A result that arrives before initPresenter has run is dropped.
        if(scanPresenter!=null){
            scanPresenter.scanCoupon(result.getText());
        }
    }

}
