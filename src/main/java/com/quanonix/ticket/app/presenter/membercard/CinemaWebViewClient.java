/*
 * Web-view client for WebPageViewModel. After each page finishes loading, it sets the owner's
 * loading flag to true when the finished URL is the activity page, and to false for any other URL.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;

class CinemaWebViewClient extends CustomBridgeWebViewClient {
    final WebPageViewModel owner;

    CinemaWebViewClient(WebPageViewModel owner, BridgeWebView webView) {
        super(webView);
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (H5UrlBuilder.isActivityUrl(url)) {
            this.owner.loading.set(true);
        } else {
            this.owner.loading.set(false);
        }
    }
}
