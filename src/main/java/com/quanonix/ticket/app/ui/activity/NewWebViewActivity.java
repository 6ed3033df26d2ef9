/*
 * Shows a web page in a bridge WebView that is driven by WebViewPresenter, with the page address
 * and title taken from the launching intent. If no cinema is stored and the protocol key exists,
 * the page load waits: cinema selection opens for a result first, and onActivityResult then picks
 * the URL to load or closes the screen. The screen also registers a Weibo share handler. Each
 * share outcome is turned into a Message with its own what code and sent to the application-wide
 * handler. onResume, onPause and onDestroy are passed through to the WebView, which onDestroy
 * destroys and releases.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.WebViewParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.membercard.WebViewPresenter;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.binding.ActivityWebviewNewBinding;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class NewWebViewActivity extends TicketActivity<ActivityWebviewNewBinding> implements WbShareCallback {
    public static final String TAG = NewWebViewActivity.class.getSimpleName();

    WebViewPresenter webPresenter;

    SimpleBridgeWebViewUtil bridgeWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_new);
        //        WebView 问题优化：禁用密码保存
        binding.webView.getSettings().setSavePassword(false);

        super.onCreate(savedInstanceState);
        webPresenter = new WebViewPresenter();
        webPresenter.setActivity(this);
        // Must run after webPresenter is created, because it binds the bridge WebView to the
        // presenter.
        initBridgeWebView();
        binding.setPresenter(webPresenter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Kept in a field because onActivityResult reads targetId and webviewLinkUrl from it
        // later.
        params = WebViewIntentBuilder.fromIntent(getIntent());
        if (!StringUtils2.isEmpty(params.webviewTitle)) {
            webPresenter.setTitle(params.webviewTitle);
        }

        CinemaVo cinemaVo = AppPreferences.getCinemaVo();
        // Only checks that the preference key exists, not what value it holds.
        boolean isAgree = PreferenceHelper.contains(this,
                "key_is_agreed_protocol");
        // No stored cinema and the key present opens selection, and the page loads later. In every
        // other case, such as no cinema and no key, the link URL loads at once.
        if (cinemaVo == null && isAgree) {
            TicketFactory.getNewSelectCinema().goForResult(this, REQUEST_CODE_LOGIN);
        } else {
            FastSimpleLog.log("linkUrl=" + params.webviewLinkUrl);
            webPresenter.loadUrl(params.webviewLinkUrl);
        }

        // Created after the load decision, yet before any share. onNewIntent and the presenter
        // both use this handler.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();

        // May be null, so each share callback checks it before sending.
        handler = TicketBaseApplication.getInstance().getHandler();

        webPresenter.setShareHandler(shareHandler);
    }

    WebViewParams params;

    /**
     * Tags the cinema selection request started in onCreate, so onActivityResult can tell its
     * result apart from the presenter's.
     */
    public static final int REQUEST_CODE_LOGIN = 1001;

    protected void initBridgeWebView() {
        bridgeWebView = new SimpleBridgeWebViewUtil(this);
        //        WebView 问题优化：禁用密码保存
        binding.webView.getSettings().setSavePassword(false);

        bridgeWebView.init(binding.webView); //init the bridge web view

        webPresenter.bindWebView(bridgeWebView);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return webPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If no cinema is stored after selection, or there are no params, the screen closes.
        // Otherwise targetId wins over webviewLinkUrl: with both set, the H5 activity URL built
        // from targetId loads. With neither set, the screen closes.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (AppPreferences.getCinemaVo() == null || params == null) {
                finish();
            } else if (!StringUtils2.isEmpty(params.targetId)) {
                String url = H5UrlBuilder.buildActivityUrl(params.targetId);
                webPresenter.loadUrl(url);
            } else if (!StringUtils2.isEmpty(params.webviewLinkUrl)) {
                FastSimpleLog.log("linkUrl=" + params.webviewLinkUrl);
                webPresenter.loadUrl(params.webviewLinkUrl);
            } else {
                finish();
            }
        } else {
            // All other request codes go to the presenter, and the result is logged.
            webPresenter.onActivityResult(requestCode, resultCode, data);

            Logger2.info("ActivityFragment", "onActivityResult-->resultCode=" + resultCode + ",requestCode=" +
                    requestCode + ",data=" + data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // bridgeWebView is cleared only in onDestroy, so it is still set here.
        bridgeWebView.getmWebView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bridgeWebView.getmWebView().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The guard matters because the field is set to null below and the WebView may already be
        // gone.
        if (bridgeWebView != null && bridgeWebView.getmWebView() != null) {
            // cancelPendingInputEvents exists only from API 19 (KITKAT).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                bridgeWebView.getmWebView().cancelPendingInputEvents();
            }

            bridgeWebView.getmWebView().destroy();
            bridgeWebView = null;
        }

        // Closes any shared loading dialog the page left open.
        CommonDialogs.getInstance().cancelLoading();

    }


    /**
     * 接收微客户端博客请求的数据。
     * 当微博客户端唤起当前应用并进行分享时，该方法被调用。
     *
     * @param intent 请求的内容
     * @see WbShareHandler#doResultIntent(Intent, WbShareCallback)
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The share handler parses the result intent from Weibo and calls one of the three
        // callbacks below on this activity.
        shareHandler.doResultIntent(intent, this);
    }

    //========================================== begin: 分享weibo
    private WbShareHandler shareHandler;

    /**
     * 分享成功
     *
     * @see WbShareCallback#onWbShareSuccess()
     */
    @Override
    public void onWbShareSuccess() {
        Message msg = new Message();
        // A code of 0 marks success. Cancel sends -2 and failure sends -3, for whatever handles
        // the application handler's messages.
        msg.what = 0;

        if (null != handler) {
            handler.sendMessage(msg);
        }
    }

    /**
     * 分享取消
     *
     * @see WbShareCallback#onWbShareCancel()
     */
    @Override
    public void onWbShareCancel() {
        Message msg = new Message();
        msg.what = -2;

        if (null != handler) {
            handler.sendMessage(msg);
        }
    }

    /**
     * 分享失败
     *
     * @see WbShareCallback#onWbShareFail()
     */
    @Override
    public void onWbShareFail() {
        Message msg = new Message();
        msg.what = -3;

        if (null != handler) {
            handler.sendMessage(msg);
        }
    }

    private Handler handler;

}
