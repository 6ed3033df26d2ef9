/*
 * Shows a web page whose link and title come from the launching intent. onCreate inflates the
 * layout, turns off password saving and removes three named JavaScript interfaces before running
 * the base setup. Then loadPage reads the parameters, loads the link, attaches a page client and
 * sets the title when one is given.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.WebViewParams;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.binding.ActivityWebviewBinding;

/**
 * @description: webView 封装
 */
public class WebViewActivity extends TicketActivity<ActivityWebviewBinding> {
    /**
     * Simple class name, for use as a log tag.
     */
    public final static String TAG = WebViewActivity.class.getSimpleName();

    /**
     * Filled by loadPage from the activity's intent, and holds the link and the title.
     */
    WebViewParams webParams;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        //阻止重要信息存入密码
        binding.webView.getSettings().setSavePassword(false);
        //移除系统注入的 JavaScript 接口，防止远程代码执行漏洞
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("accessibility");
        super.onCreate(savedInstanceState);
        loadPage(savedInstanceState, getIntent());
    }
    /**
     * @description:加载url
     * @param savedInstanceState
     * @param intent
     */
    private void loadPage(Bundle savedInstanceState, Intent intent) {
        //从intent对象中获取webview网页参数
        webParams = WebViewIntentBuilder.fromIntent(getIntent());
        String webUrl = webParams.webviewLinkUrl;
        // When the link is blank, nothing happens: no page is loaded, no client is attached and
        // the title is not set.
        if (!StringUtils2.isBlank(webUrl)) {
            binding.webView.loadUrl(webUrl);
            //添加web 事件
            binding.webView.setWebViewClient(new WebViewPageClient(this));
            //更新 title 值
            if (!StringUtils2.isEmpty(webParams.webviewTitle)) {
                updateTitle(webParams.webviewTitle);
            }
        }
    }

    /**
     * An empty title falls back to the app_name string, so the header never shows empty text.
     */
    private void updateTitle(String titleString) {
        if (!StringUtils2.isEmpty(titleString)) {
            binding.setTitle(titleString);
        } else {
            binding.setTitle(this.getString(R.string.app_name));
        }
    }
}
