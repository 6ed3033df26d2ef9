/*
 * Main screen presenter that tracks the device location, offers to switch the selected city when
 * the located city differs, and opens web pages from incoming view intents. startLocationTimer
 * starts a LocationHelper and a 12-second timer; onLocationChanged releases the helper after a
 * complete fix, and the timer releases it in any case. A complete fix stores the located city and
 * coordinates in preferences. If that city is in the cached city list and differs from the
 * selected city, a confirmation dialog is shown at most once per presenter. confirmCitySwitch
 * copies the stored located city into the selected city.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.constants.LocationHelper;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.tabs.TabView;
import com.quanonix.ticket.app.presenter.vModel.DataFromH5Vo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.navigation.NavigationListenerManager;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class MainPresenter extends BaseViewModel implements AMapLocationListener {
    TabView cityChangeListener;
    private DialogActionListener switchCityDialog;
    /**
     * Set when the dialog is first shown and never reset, so the switch dialog appears at most
     * once per presenter instance.
     */
    boolean cityDialogShown;
    boolean initialized = false;
    LocationHelper locationTimer;
    AMapLocation location;
    public ObservableField<Object> statusField = new ObservableField<>();

    public MainPresenter(Activity activity) {
        super(activity);
        initDialog();
    }

    private void initDialog() {
        switchCityDialog = new SwitchCityDialogListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tab is selected only on the first resume, so later resumes keep the current
        // tab; cityChangeListener must already be set by then.
        if (!initialized) {
            getCityChangeListener().selectTab(0);
            initialized = true;
        }
    }

    public void showSwitchCityDialog() {
        if (!cityDialogShown) {
            cityDialogShown = true;
            String cityName = AppPreferences.getCityName();
            String content = TicketBaseApplication.getStringWithArgs(R.string.switch_city_tips, cityName);
            String ok = TicketBaseApplication.getStringWithArgs(R.string.switch_city_to, cityName);
            // The dialog cannot be closed by the back key or an outside touch, so one of its two
            // buttons must be chosen.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.switch_city)
                    .setMessage(content)
                    .setPositiveButton(ok, new ConfirmClickListener(this))
                    .setNegativeButton(R.string.cancel, new CancelClickListener(this))
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    void confirmCitySwitch() {
        String cityName = AppPreferences.getCityName();
        String cityCode = AppPreferences.getCityCode();
        AppUtils utils = AppUtils.getInstance();
        // Nothing changes if either located value is empty; otherwise the selection is updated and
        // the navigation listeners are notified.
        if (!utils.isEmpty3(cityCode) && !utils.isEmpty3(cityName)) {
            AppPreferences.setSelectCityCode(cityCode);
            AppPreferences.setSelectCityName(cityName);
            NavigationListenerManager.getInstance().notifyStart();
        }
    }

    public void setCityChangeListener(TabView listener) {
        cityChangeListener = listener;
    }

    public TabView getCityChangeListener() {
        return cityChangeListener;
    }

    public void startLocationTimer() {
        // Any earlier helper is released first, so only one helper is active at a time.
        stopLocationTimer();
        locationTimer = new LocationHelper(this);
        locationTimer.requestLocation();
        // stop locating after 12 seconds
        rx.Observable.timer(12L, TimeUnit.SECONDS, Schedulers.newThread()).subscribe(new LocationTimeoutAction(this));
    }

    public void stopLocationTimer() {
        // Calling this when no helper exists does nothing.
        if (locationTimer != null) locationTimer.release();
        locationTimer = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            this.location = location;
            Double geoLat = location.getLatitude();
            Double geoLng = location.getLongitude();

            AppUtils utils = AppUtils.getInstance();
            String cityName = location.getCity();
            String cityCode = location.getCityCode();
            String adcode = location.getAdCode();
            // reduce the district code to its city-level code
            adcode = adcode != null && adcode.length() >= 2
                    ? adcode.substring(0, adcode.length() - 2) + "00" : null;
            // The last two characters are replaced by "00", so "123456" becomes "123400". A null
            // code, or one shorter than two characters, becomes null, and then the whole fix is
            // skipped, just as it is when any other field is empty.
            if (!utils.isEmpty3(geoLat) && !utils.isEmpty3(geoLng) && !utils.isEmpty3(cityName) &&
                    !utils.isEmpty3(cityCode) && !utils.isEmpty3(adcode)) {
                // The derived code is stored and compared here, not the provider's cityCode.
                AppPreferences.setCityCode(adcode);
                AppPreferences.setCityName(cityName);
                AppPreferences.setLongitude(geoLng + "");
                AppPreferences.setLatitude(geoLat + "");
                stopLocationTimer();
                // The dialog opens only if the derived code differs from the selected code and is
                // in the cached list. cityChangeListener must be set, and it is resumed even when
                // the dialog was already shown earlier.
                if (!adcode.equals(AppPreferences.getSelectCityCode())) {
                    if (isCitySupported(adcode)) {
                        showSwitchCityDialog();
                        cityChangeListener.onResume();
                    }
                }
            }
        }
    }

    boolean isCitySupported(String cityCode) {
        CitiesMo lastCityList = AppPreferences.getLastCityList();
        AppUtils utils = AppUtils.getInstance();
        // A missing or empty cached list means no city is supported.
        if (!utils.isEmpty3(lastCityList) && !utils.isEmpty3(lastCityList.cities)) {
            for (CityMo cityMo : lastCityList.cities) {
                // cityCode must not be null; an entry whose code is null simply fails to match.
                if (cityCode.equals(cityMo.cityCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void handleIntentData(Intent intent) {
        String action = intent.getAction();
        // Only ACTION_VIEW intents that carry a Uri are handled; everything else is ignored
        // without feedback.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null && activity != null) {
                FastSimpleLog.log("MainActivity getIntentData()-->uri=" + uri);
                // The host must be the exact domain or one of its subdomains, so a host that only
                // contains the name is rejected.
                if (isCinemaHost(uri.getHost())) {
                    String type = uri.getQueryParameter("type");
                    String data = uri.getQueryParameter("data");

                    // A missing parameter reads as empty, as trimChar takes no null.
                    type = AppUtils.getInstance().trimChar(type == null ? "" : type, '"');
                    data = AppUtils.getInstance().trimChar(data == null ? "" : data, '"');

                    FastSimpleLog.log("MainActivity getIntentData()-->type=" + type + ",data=" + data);

                    // Any other type, including the empty one left by a missing parameter, shows a
                    // version-too-low toast.
                    switch (type) {
                        case "openActivityPage":
                            if (!StringUtils2.isEmpty(data)) {
                                DataFromH5Vo dataVo = JsonUtil.fromJson(data, DataFromH5Vo.class);
                                // A web page opens only when the JSON parses and its url is an
                                // http or https address with a host.
                                if (dataVo != null && !StringUtils2.isEmpty(dataVo.getUrl()) && isWebUrl(dataVo.getUrl())) {
                                    FastSimpleLog.log("MainActivity getIntentData()-->url=" + dataVo.getUrl());
                                    TicketFactory.getWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl(dataVo.getUrl())).go(activity);
                                }
                            }
                            break;
                        default:
                            AppUtils.getInstance().showToastRes(R.string.version_too_low_tips);
                            break;
                    }
                }
            }
        }
    }

    private static boolean isCinemaHost(String host) {
        if (host == null) {
            return false;
        }
        // Locale.US keeps lowercasing independent of the device language, for example the Turkish
        // dotless i.
        String lower = host.toLowerCase(Locale.US);
        return lower.equals("app.cinema.example") || lower.endsWith(".app.cinema.example");
    }

    private static boolean isWebUrl(String url) {
        // The scheme is compared without regard to case; a url with no scheme or no host is
        // rejected.
        Uri parsed = Uri.parse(url);
        String scheme = parsed.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !StringUtils2.isEmpty(parsed.getHost());
    }
}
