/*
 * Shows a web-page tab. It inflates a layout holding a WebView and a progress view, wires a bridge
 * web-view helper to them, and hands that helper to a WebPageViewModel that drives the page.
 * Activity results are passed on to the view model and then logged.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.membercard.WebPageViewModel;
import com.quanonix.ticket.binding.ActivityBinding;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class ActivityFragment extends BaseFragment<ActivityBinding> {

    WebPageViewModel presenter;

    SimpleBridgeWebViewUtil bridgeUtil;

    @Override
    protected void inflateBinding() {
        // Inflated with a null parent, so the layout root's params are not applied from a
        // container.
        binding = ActivityBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.fragment_activity, null));
        // Stops the WebView from offering to save form passwords.
        binding.webView.getSettings().setSavePassword(false);
    }

    @Override
    protected void createViewModel() {
        presenter = new WebPageViewModel(getActivity());
    }

    protected void initWebView() {
        bridgeUtil = new SimpleBridgeWebViewUtil(getActivity());
        bridgeUtil.setFaProgress(binding.progress);
        bridgeUtil.init(binding.webView);
    }

    @Override
    protected void loadData() {
        // The bridge helper must exist before bindWebView receives it, so initWebView runs first.
        initWebView();
        presenter.bindWebView(bridgeUtil);
        binding.setViewModel(presenter);
    }

    /**
     * Relies on createViewModel having created the presenter first.
     */
    public void onTabChoosed() {
        presenter.onShow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base fragment's own handling.
        presenter.onActivityResult(requestCode, resultCode, data);
        Logger2.info("ActivityFragment", "onActivityResult-->resultCode=" + resultCode+",requestCode="+requestCode+",data="+data);
    }
}
