/*
 * Extends the JsBridge client so that page loading drives an optional pull-to-refresh spinner and
 * an optional OnLoadingCallBack. A page start blocks network images, shows the spinner and reports
 * the URL. A finish reverses both and reports again. An error only stops the spinner. Both
 * listeners are null-checked, so either may be set or left unset at any time.
 */
package com.quanonix.webview.bridgewebview;

import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class CustomBridgeWebViewClient extends BridgeWebViewClient {

    /**
     * Kept apart from the view argument so that settings changes always target the bridge view
     * given at construction.
     */
    private BridgeWebView mWebView;
    private OnLoadingCallBack onLoadingCallBack;

    public void setSwipeContainer(SwipeRefreshLayout swipeContainer) {
        this.swipeContainer = swipeContainer;
    }

    private SwipeRefreshLayout swipeContainer;

    public CustomBridgeWebViewClient(BridgeWebView webView) {
        super(webView);
        mWebView = webView;
    }

    /**
     * Reports nothing to onLoadingCallBack; only the spinner is stopped here.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // 当加载网页的时候将网络请求的图片资源降为最低优先级。
        mWebView.getSettings().setBlockNetworkImage(true);
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        if (onLoadingCallBack != null){
            onLoadingCallBack.loading(url);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // 网页加载完成的时候将网络请求的图片资源恢复为不降低优先级
        mWebView.getSettings().setBlockNetworkImage(false);
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        if (onLoadingCallBack != null){
            onLoadingCallBack.loadFinish(url);
        }
        super.onPageFinished(view, url);
    }

    public void setOnLoadingCallBack(OnLoadingCallBack onLoadingCallBack) {
        this.onLoadingCallBack = onLoadingCallBack;
    }
}
