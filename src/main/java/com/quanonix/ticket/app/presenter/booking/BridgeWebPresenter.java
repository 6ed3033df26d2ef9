/*
 * Registers two native handlers on a bridge web view so page JavaScript can call the app:
 * GetDataFromApp for login data and GoAppView for navigation. Each handler keeps this presenter to
 * reach the activity and the optional completion listener. Handlers read the listener only when a
 * call arrives, so setListener must run before the page asks for login info.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;

import com.quanonix.ticket.app.ui.listener.OnCompleteListener;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class BridgeWebPresenter {
    static final String TAG = BridgeWebPresenter.class.getSimpleName();
    Activity activity;
    OnCompleteListener listener;
    private SimpleBridgeWebViewUtil webViewUtil;

    public BridgeWebPresenter(Activity activity, SimpleBridgeWebViewUtil webViewUtil) {
        this.activity = activity;
        this.webViewUtil = webViewUtil;
    }

    public void registerHandlers() {
        registerGetDataHandler();
        registerGoAppViewHandler();
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * 获取数据
     */
    public void registerGetDataHandler() {
        if (null != webViewUtil) {
            webViewUtil.getmWebView().registerHandler("GetDataFromApp", new GetDataHandler(this));
        }
    }

    /**
     * 页面跳转
     */
    public void registerGoAppViewHandler() {
        // GoAppView also needs an activity, because each of its actions opens a screen from it or
        // finishes it.
        if (null != webViewUtil && null != activity) {
            webViewUtil.getmWebView().registerHandler("GoAppView", new GoAppViewHandler(this));
        }
    }

}
