/*
 * Wraps an externally created IScrollBridgeWebView and SwipeRefreshLayout into a pull-to-refresh
 * web page. The constructors create no children, so init must run before loadUrl, loadHtmlSource,
 * release or a refresh; otherwise both fields are still null. init configures the WebView
 * (settings, bridge client, chrome client, key and touch listeners) and then the refresh layout.
 * Scroll position gates the refresh gesture, page events drive the spinner, and onRefresh reloads
 * only when a network is active.
 */
package com.quanonix.webview.bridgewebview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quanonix.webview.custom.ScrollListener;
import com.quanonix.webview.util.WebUtils;

public class ScrollBridgeWebView extends FrameLayout implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "XWebView";

    IScrollBridgeWebView mWebView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private String mUrl;
    private String mHtmlSource;

    public ScrollBridgeWebView(Context context) {
        this(context, null);
    }

    public ScrollBridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here and build no views; children come only from init.
     */
    public ScrollBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs init first; the source is recorded and UTF-8 is set as the default encoding before
     * loading.
     */
    public void loadHtmlSource(String htmlSource) {
        this.mHtmlSource = htmlSource;
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Loading with a base URL takes the text as-is rather than as URL-encoded data.
        mWebView.loadDataWithBaseURL(null, htmlSource, "text/html", "UTF-8", null);
    }

    public void loadUrl(String url) {
        this.mUrl= url;
        mWebView.loadUrl(url);
    }

    /**
     * Clears the cache with disk files included, then history, then destroys the WebView; the
     * wrapper can't load again until init is given a new WebView.
     */
    public void release() {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.destroy();
    }

    /**
     * Fields are set before initWebView because the listeners and clients built there read
     * mSwipeRefreshLayout through the field.
     */
    public void init(IScrollBridgeWebView iScrollBridgeWebView, SwipeRefreshLayout swipeRefreshLayout) {
        mWebView = iScrollBridgeWebView;
        mSwipeRefreshLayout = swipeRefreshLayout;
        initWebView();
        initSwipeRefreshLayout();
    }

    private void initWebView() {
        mWebView.getSettings().setSavePassword(false);
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.removeJavascriptInterface("accessibility");

        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        // Alpha 0 makes the page background fully transparent, so whatever is behind the view
        // shows through.
        mWebView.setBackgroundColor(Color.argb(0, 0, 0, 0)); // 设置背景色
        mWebView.getSettings().setSupportZoom(true); // 设置支持ZOOM
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置不用缓存
        mWebView.getSettings().setJavaScriptEnabled(true); // 设置支持Javascript
        mWebView.getSettings().setBuiltInZoomControls(true); // 显示缩放按钮
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕大小
        mWebView.getSettings().setBlockNetworkImage(false); // 不阻止图片加载
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // The library's DefaultHandler takes bridge calls that name no registered handler.
        mWebView.setDefaultHandler(new DefaultHandler());

        // Enables the refresh gesture only at the top: at offset 0 a downward pull refreshes,
        // while at any other offset refresh is disabled so the drag scrolls the page.
        mWebView.setOnCustomScrollChanged(new ScrollListener() {
            @Override
            public void onTop() {
                mSwipeRefreshLayout.setEnabled(true);
            }

            @Override
            public void notOnTop() {
                mSwipeRefreshLayout.setEnabled(false);
            }
        });

        // Replaces any client set earlier; it mirrors CustomBridgeWebViewClient's spinner and
        // image handling but sends no loading callbacks.
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 当加载的网页需要重定向的时候就会回调这个函数告知我们app相关信息
                if (super.shouldOverrideUrlLoading(webView, url)) {
                    return true;
                }
                // URLs the bridge client doesn't consume are loaded in this same WebView, and true
                // is returned so the system doesn't hand them to another app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mSwipeRefreshLayout.setRefreshing(false);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mSwipeRefreshLayout.setRefreshing(true);
                // Network images stay blocked from page start until onPageFinished unblocks them.
                mWebView.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mSwipeRefreshLayout.setRefreshing(false);
                mWebView.getSettings().setBlockNetworkImage(false);
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
                // 处理Javascript中的Alert对话框
                result.confirm();
                Log.i("YKSE", "onJsAlert--> message = " + message);
                return super.onJsAlert(view, url, message, result);
            }
        });

        // webview事件拦截
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                // Only a back-key press (ACTION_DOWN) is consumed, and only when history exists;
                // otherwise false lets the key pass on to the hosting activity.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                                result = true;
                            }
                            break;
                    }

                }
                return result;
            }
        });

        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Always false, so the WebView still handles the touch itself; on finger-up, focus
                // is requested so the key listener above receives the back key.
                boolean result = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return result;
            }
        });
    }

    private void initSwipeRefreshLayout() {
        // The four platform colors cycle in the spinner, and this view is registered so onRefresh
        // runs on each pull.
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light);

        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        // Without an active network, the spinner is stopped at once and an error toast is shown
        // instead of reloading.
        if (WebUtils.isNetworkConnected(getContext())) {
            mWebView.reload();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(getContext(), "网络错误", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the WebView given to init, or null before init.
     */
    public IScrollBridgeWebView getmWebView(){
        return mWebView;
    }
}
