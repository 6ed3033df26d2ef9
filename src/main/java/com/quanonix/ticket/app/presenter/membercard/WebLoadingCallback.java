/*
 * Reacts to page loading in WebViewPresenter's web view. It shows a loading dialog while a page
 * loads, and after that it hides the title bar's right icon on pages under the activity index
 * path.
 */
package com.quanonix.ticket.app.presenter.membercard;

import static android.view.View.GONE;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.webview.bridgewebview.OnLoadingCallBack;

class WebLoadingCallback implements OnLoadingCallBack {

    final WebViewPresenter owner;

    WebLoadingCallback(WebViewPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void loading(String s) {
        // The dialog shown here is dismissed in loadFinish.
        CommonDialogs.getInstance().showLoadingDialog(owner.activity, "", false, false);
    }

    @Override
    public void loadFinish(String s) {
        CommonDialogs.getInstance().dismissLoading();
        // Any URL containing "/activity/index" hides the right title icon; no other URL turns it
        // back on here.
        if (s.contains("/activity/index")) {
            if (owner.titleBar != null) {
                owner.titleBar.setIconRightVisibility(GONE);
            }
        }
    }
}
