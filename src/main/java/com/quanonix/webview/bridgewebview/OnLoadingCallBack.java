/*
 * Callback pair reporting a page load's start and finish with its URL.
 */
package com.quanonix.webview.bridgewebview;

public interface OnLoadingCallBack {
    void loading(String url);
    void loadFinish(String url);
}
