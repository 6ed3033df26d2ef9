/*
 * Hosts a bridged web page for cinema activities. bindWebView must run first: it stores the
 * web-view helper, registers the bridge handlers and installs CinemaWebViewClient. onShow marks
 * the page current, reloads when the selected cinema changed, and clears and reloads after a
 * logout. A cinema pick returns through onActivityResult, which also answers a parked share
 * callback with loginData as JSON.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.booking.BridgeWebPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class WebPageViewModel extends BaseViewModel {
    public static final int REQUEST_SELECT_CINEMA = 1001;
    static final String TAG = WebPageViewModel.class.getSimpleName();
    private BridgeWebPresenter bridgePresenter;
    private SimpleBridgeWebViewUtil webViewUtil;
    private Context appContext = TicketApplication.getInstance().getBaseContext();
    boolean isCurrentPage = false;
    public ObservableField<String> title = new ObservableField<>();
    /**
     * This field and lastSelectionKey hold the cinema link id and city code seen at the last load.
     * checkCinemaChanged compares against them.
     */
    private String lastCinemaLinkId = "";
    private String lastSelectionKey = "";
    public ObservableBoolean loading = new ObservableBoolean(true);
    private String pageUrl = "";
    CallBackFunction pendingCallback;
    DataBaseVo<LoginMo> loginData = new DataBaseVo();

    public WebPageViewModel(Activity activity) {
        super(activity);
        this.isCurrentPage = false;
    }

    public void initUrl() {
        this.pageUrl = buildPageUrl(false);
        FastSimpleLog.logWithBreak(TAG, "onInitUrl-->activityPageUrl=" + this.pageUrl);
        if (!StringUtils2.isBlank(this.pageUrl)) {
            this.loading.set(true);
            loadUrl(this.pageUrl);
        }
    }

    public void onShow() {
        this.isCurrentPage = true;
        checkCinemaChanged();
        refreshWebView();
    }

    public void refreshWebView() {
        // Acts only once per logout. Cache and history are cleared so back navigation cannot reach
        // pages loaded before logout, then the page is rebuilt and the flag reset.
        if (AppPreferences.isUserLogout()) {
            this.webViewUtil.getmWebView().clearCache(true);
            this.webViewUtil.getmWebView().clearHistory();
            initUrl();
            AppPreferences.setUserLogout(false);
        }
    }

    public void bindWebView(SimpleBridgeWebViewUtil viewUtil) {
        this.webViewUtil = viewUtil;
        setupBridge();
        setupWebViewClient();
    }

    public void loadUrl(String url) {
        if (this.webViewUtil != null) {
            this.webViewUtil.loadUrl(url);
        }
    }

    public void setupWebViewClient() {
        // Requires webViewUtil, which bindWebView sets just before calling this.
        this.webViewUtil.setWebViewClient(new CinemaWebViewClient(this, this.webViewUtil.getmWebView()));
    }

    private void setupBridge() {
        if (this.webViewUtil != null) {
            this.bridgePresenter = new BridgeWebPresenter(activity, this.webViewUtil);
            this.bridgePresenter.registerHandlers();
            this.bridgePresenter.setListener(new LoginRefreshListener(this));
            this.webViewUtil.getmWebView().registerHandler("shareInformation", new ShareBridgeHandler(this));
        }
    }

    public void openCinemaSelection() {
        activity.startActivityForResult(new Intent(activity, NewSelectCinemaActivity.class), 1001);
    }

    /**
     * Steps back through web history. At the first page, it only sets loading to true and does not
     * call super.
     */
    @Override
    public void onBackPressed() {
        if (this.webViewUtil != null) {
            if (this.webViewUtil.getmWebView().canGoBack()) {
                this.webViewUtil.getmWebView().goBack();
            } else {
                this.loading.set(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is REQUEST_SELECT_CINEMA and -1 is Activity.RESULT_OK. Recording the new city code
        // first keeps checkCinemaChanged from reopening the picker for the same city.
        if (requestCode == 1001 && resultCode == -1) {
            this.lastSelectionKey = AppPreferences.getSelectCityCode();
            checkCinemaChanged();
        }
        // The parked share callback is answered only for request 2001, then cleared so it fires
        // once.
        if (this.pendingCallback != null && requestCode == 2001) {
            this.pendingCallback.onCallBack(JsonUtil.toJson(this.loginData));
            this.pendingCallback = null;
        }
    }

    /**
     * There are three cases. No stored cinema opens the picker. A cinema whose link id differs
     * from the last one is recorded with the current city code and loads the page. The same cinema
     * with a city code other than the recorded one opens the picker again. Otherwise nothing
     * happens.
     */
    public void checkCinemaChanged() {
        CinemaVo cinemaVo = AppPreferences.getCinemaVo();
        String selectCode = AppPreferences.getSelectCityCode();
        if (cinemaVo == null) {
            openCinemaSelection();
        } else if (!cinemaVo.getCinemaLinkId().equals(this.lastCinemaLinkId)) {
            this.lastCinemaLinkId = cinemaVo.getCinemaLinkId();
            this.lastSelectionKey = selectCode;
            initUrl();
        } else if (!this.lastSelectionKey.equals(selectCode)) {
            openCinemaSelection();
        }
    }

    /**
     * The title is the cinema's name, or the fallback label when no cinema is stored. The result
     * is the activity URL followed by "&data=" and the encoded data. With openSelectionIfNeeded
     * true and null data, the picker opens and an empty string is returned instead.
     */
    public String buildPageUrl(boolean openSelectionIfNeeded) {
        this.pageUrl = "";
        StringBuilder url = new StringBuilder().append(H5UrlBuilder.getActivityUrl());
        CinemaVo cinemaVo = AppPreferences.getCinemaVo();
        if (cinemaVo != null) {
            this.title.set(cinemaVo.getName());
        } else {
            this.title.set(TicketApplication.getResString(R.string.fav_activity));
        }
        String data = H5UrlBuilder.encodeH5Data("");
        if (data == null && openSelectionIfNeeded) {
            openCinemaSelection();
            return "";
        }
        return url.append("&data=" + data).toString();
    }
}
