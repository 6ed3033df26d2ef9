/*
 * JsBridge WebView that applies fixed settings on construction and tells one ScrollListener
 * whether its vertical scroll offset is at the top.
 */
package com.quanonix.webview.bridgewebview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.webview.custom.ScrollListener;

public class IScrollBridgeWebView extends BridgeWebView {

    private ScrollListener mIWebViewScroll;

    public IScrollBridgeWebView(Context context) {
        super(context);
        init();
    }

    public IScrollBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IScrollBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor, so all creation paths disable saved passwords and remove the
     * same three named JavaScript interfaces.
     */
    private void init(){
        getSettings().setSavePassword(false);
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("accessibility");
    }

    /**
     * Runs on each scroll change: a top offset of 0 calls onTop and any other offset calls
     * notOnTop. A listener therefore hears notOnTop repeatedly while scrolling; with no listener,
     * nothing is sent.
     */
    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mIWebViewScroll != null && t == 0) {
            mIWebViewScroll.onTop();
        } else if (mIWebViewScroll != null && t !=0){
            mIWebViewScroll.notOnTop();
        }
    }

    public void setOnCustomScrollChanged(ScrollListener listener) {
        mIWebViewScroll = listener;
    }
}
