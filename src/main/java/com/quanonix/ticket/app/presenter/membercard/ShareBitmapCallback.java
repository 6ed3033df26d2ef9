/*
 * Receives the share icon load for the web view presenter and then opens the share dialog; only
 * the single-bitmap callback acts.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.bitmap.BitmapCallback;

import java.util.List;

class ShareBitmapCallback implements BitmapCallback {
    final WebViewPresenter presenter;

    ShareBitmapCallback(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBitmapsLoaded(List<Bitmap> bitmaps) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        CommonDialogs.getInstance().dismissLoading();
        if (bitmap != null) {
            // A null bitmap keeps the previous shareIcon, and the dialog opens either way.
            presenter.shareIcon = bitmap;
        }
        presenter.showShareDialog();
    }
}
