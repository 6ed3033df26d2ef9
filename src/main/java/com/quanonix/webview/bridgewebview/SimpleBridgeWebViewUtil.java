/*
 * Holds a context, the web view handed to init and an optional progress bar. init applies the web
 * settings and installs a WebChromeClient that moves the bar and hides it at 100. loadUrl shows
 * the bar again before each load. The bar may be set before or after init, because the client
 * reads the field on every progress event.
 */
package com.quanonix.webview.bridgewebview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;

/**
 * Sets up a bridge web view given by a layout (the same settings as ScrollBridgeWebView, without
 * the pull-to-refresh) and shows the load progress on an optional bar; init must come first.
 */
public class SimpleBridgeWebViewUtil {

    private final Context context;
    private BridgeWebView mWebView;
    private ProgressBar faProgress;

    public SimpleBridgeWebViewUtil(Context context) {
        this.context = context;
    }

    public void setFaProgress(ProgressBar progress) {
        this.faProgress = progress;
    }

    public void init(BridgeWebView webView) {
        mWebView = webView;
        WebSettings settings = mWebView.getSettings();
        // Browsers will not offer to store passwords typed into these pages.
        settings.setSavePassword(false);
        // These three interface names are no longer exposed to page scripts.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // A fully transparent background lets the container show through until the page paints.
        mWebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Every load goes to the network and never uses the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Together with the wide viewport below, pages laid out wider than the view are zoomed out
        // to fit its width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Handles bridge calls from the page that name no registered handler.
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (faProgress != null) {
                    faProgress.setProgress(newProgress);
                    // The bar hides once progress reaches 100 and reappears for any lower value,
                    // such as the start of the next load.
                    faProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    public void loadUrl(String url) {
        if (faProgress != null) {
            faProgress.setVisibility(View.VISIBLE);
        }
        mWebView.loadUrl(url);
    }

    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client);
    }

    public BridgeWebView getmWebView() {
        return mWebView;
    }
}
