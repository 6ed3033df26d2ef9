/*
 * Single-method callback that receives a title string when a title changes.
 */
package com.quanonix.webview.bridgewebview;

public interface OnTitleChangeCallBack {
        void onTitleChange(String titleName);
}
