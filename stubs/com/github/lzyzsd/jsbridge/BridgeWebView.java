// Stand-in for the JsBridge library (not served): a WebView whose page calls the app's handlers by name
// (window.WebViewJavascriptBridge.callHandler(name, data, callback)) through a JavaScript interface.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike JsBridge, which passes messages through URLs its client intercepts, this view exposes a
 * JavaScript interface named _ykseBridge; each page call runs on the main thread, and its
 * handler's answer is JSON-quoted into WebViewJavascriptBridge._reply.
 */
public class BridgeWebView extends WebView {
    static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,cb){var id='cb'+(n++);cbs[id]=cb;"
            + "_ykseBridge.call(h,typeof d==='string'?d:JSON.stringify(d),id);},"
            + "_reply:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);}};})()";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(final String name, final String data, final String callbackId) {
                main.post(() -> callHandlerFromPage(name, data, reply -> evaluateJavascript(
                        "WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(reply) + ")", null)));
            }
        }, "_ykseBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** What the page's callHandler reaches: the named handler, or the default one when none has that name. */
    public void callHandlerFromPage(String name, String data, CallBackFunction function) {
        BridgeHandler handler = handlers.get(name);
        (handler != null ? handler : defaultHandler).handler(data, function);
    }
}
