/*
 * Hosts a bridge web view and its title bar. bindWebView must run after the activity is set: it
 * registers the share and login bridge handlers, then installs the client that reports loading.
 * h5Data supplies the share URL, title and image; onShare loads the image asynchronously when
 * there is one, then shows the share dialog. onActivityResult either answers a pending JavaScript
 * callback with loginData or, after a login attempt, reloads the page or closes it.
 */
package com.quanonix.ticket.app.presenter.membercard;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.booking.BridgeWebPresenter;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataFromH5Vo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.ImageLoader;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class WebViewPresenter extends BasePresenter {

    public IconTextViewModel titleBar;
    /**
     * Share data from the page; onShare and showShareDialog expect it to be set.
     */
    DataFromH5Vo h5Data;
    /**
     * Starts as the app icon and is used as the share image when the page gives none.
     */
    Bitmap shareIcon;
    DataBaseVo<LoginMo> loginData = new DataBaseVo<>();
    /**
     * JavaScript callback waiting for the result of request 2001; cleared once it has been
     * answered.
     */
    CallBackFunction pendingCallback;
    private SimpleBridgeWebViewUtil webViewUtil;
    com.sina.weibo.sdk.share.WbShareHandler shareHandler;
    private BridgeWebPresenter shareHelper;
    private Handler handler = new ShareResultHandler(this);

    public WebViewPresenter() {
        // Registers this presenter's handler with the application so share results can reach it.
        TicketApplication.getInstance().setHandler(handler);
        titleBar = new IconTextViewModel(VISIBLE, TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                GONE, TicketApplication.getResString(R.string.share), TicketApplication.getResString(R.string.app_name));
        shareIcon = ImageLoader.loadBitmap("", R.mipmap.app_icon);
    }

    public void setTitle(String title) {
        titleBar.setTitleText(title);
    }

    /**
     * Registers the bridge before installing the client; both use webViewUtil, so it is assigned
     * first.
     */
    public void bindWebView(SimpleBridgeWebViewUtil utils) {
        webViewUtil = utils;
        registerBridge();
        setupClient();
    }

    public void loadUrl(String url) {
        if (webViewUtil != null) {
            webViewUtil.loadUrl(url);
        }
    }

    /**
     * Expects webViewUtil to be set, as bindWebView does before calling this.
     */
    public void setupClient() {
        CustomBridgeWebViewClient webViewClient = new CustomBridgeWebViewClient(webViewUtil.getmWebView());
        webViewClient.setOnLoadingCallBack(new WebLoadingCallback(this));
        webViewUtil.setWebViewClient(webViewClient);
    }

    private void registerBridge() {
        if (webViewUtil != null) {
            // Uses the current activity, so setActivity must come before bindWebView.
            shareHelper = new BridgeWebPresenter(activity, webViewUtil);
            shareHelper.registerHandlers();
            shareHelper.setListener(new LoginRequestCallback(this));
            webViewUtil.getmWebView().registerHandler("shareInformation", new ShareBridgeHandler2(this));
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // For request 2001 with a callback pending, loginData is returned to the page as JSON; the
        // callback is then cleared so a later result does not answer it twice.
        if (pendingCallback != null && requestCode == 2001) {
            pendingCallback.onCallBack(JsonUtil.toJson(loginData));
            pendingCallback = null;
        } else if (requestCode == 102) {
            if (!LoginManager.getInstance().isLoggedIn()) {
                activity.finish();
            } else {
                webViewUtil.getmWebView().reload();
            }
        }
    }

    @Override
    public void onCancel() {
        if (webViewUtil != null) {
            // Back first moves through the web view's history and only finishes the activity when
            // there is nothing to go back to.
            if (webViewUtil.getmWebView().canGoBack()) {
                webViewUtil.getmWebView().goBack();
            } else {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onShare() {
        // Nothing is shared without a URL. With an image URL, a loading dialog stays up while the
        // bitmap loads and ShareBitmapCallback continues from there; otherwise the dialog opens at
        // once with the current shareIcon.
        if (!StringUtils2.isEmpty(h5Data.getUrl())) {
            if (!StringUtils2.isEmpty(h5Data.getImageUrl())) {
                CommonDialogs.getInstance().showLoadingDialog(activity, "", false, true);
                ImageLoader.loadBitmapAsync(h5Data.getImageUrl(), new ShareBitmapCallback(this));
            } else {
                showShareDialog();
            }
        }
    }

    /**
     * The share dialog uses the page's URL and title, the current shareIcon and the configured
     * auto-refresh flag.
     */
    public void showShareDialog() {
        CommonDialogs.getInstance().showBitmapDialog(activity, h5Data.getUrl(), h5Data.getTitle(), "",
                shareIcon, AppConstants.configPresenter.isAutoRefresh(), new ShareActionListener(this));
    }

    public void setShareHandler(com.sina.weibo.sdk.share.WbShareHandler handler) {
        this.shareHandler = handler;
    }
}
