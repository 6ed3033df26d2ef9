/*
 * WebView client for WebViewActivity that keeps navigation inside the same view and shows the
 * loading dialog from each page start until that page finishes.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;

class WebViewPageClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewPageClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView the app has handled the URL; loading it here keeps links in
        // this view instead of handing them to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        CommonDialogs.getInstance().showLoading(activity, null, true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // The loading dialog is dismissed before the base class callback runs.
        CommonDialogs.getInstance().dismissLoading();
        super.onPageFinished(view, url);
    }
}
