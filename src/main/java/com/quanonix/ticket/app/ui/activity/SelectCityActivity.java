/*
 * Lets the user pick a city from a list loaded through CityService, filter it with a search box,
 * and see the current location in the list's first row. onCreate reads the launch parameters,
 * binds views, starts location requests and the city load, and posts a 12-second timeout. Location
 * results and the timeout both write into the first item of cityItems and redraw the list through
 * updateCityList. changeCity saves the choice and location to AppPreferences and starts two
 * downloader services. It then either opens the next screen or just finishes with RESULT_OK, as
 * does Back.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.constants.LocationHelper;
import com.quanonix.ticket.app.presenter.intent.FinishForward;
import com.quanonix.ticket.app.presenter.intent.FinishForwardIntent;
import com.quanonix.ticket.app.presenter.vModel.CityItem;
import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.presenter.vModel.SpecialCityItem;
import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.app.ui.adapter.SelectCityListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.rpc.CityServiceImpl;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.binding.SelectCityActivityBinding;
import com.quanonix.ticket.common.callbackDiscreteness.ActivityHandler;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking a city. The first entry of cityItems is treated as the located-city row, a
 * SpecialCityItem, that location results write into. The rest are the cities loaded through
 * cityService.
 */
public class SelectCityActivity extends TicketActivity<SelectCityActivityBinding> implements AMapLocationListener {
    /**
     * Set by onLocationChanged for any non-null result, even one later rejected as incomplete. The
     * timeout task and changeCity both test it for null.
     */
    private AMapLocation currentLocation;
    LocationHelper cityPresenter;
    private Handler uiHandler;
    private LocationTimeoutTask locationTimeoutTask;
    CityListVo cityListView;
    private SelectCityListAdapter cityListAdapter;
    List<CityItem> cityItems = null;
    List<CityItem> searchResults = null;
    SearchCityListAdapter searchAdapter;
    /**
     * Created at field initialisation with this activity, and attached to the search box in
     * initViews.
     */
    TextWatcher searchTextWatcher = new CitySearchTextWatcher(this);
    String loadingText;
    String noCityListText;
    String noMatchCityText;
    private String locationFailText;
    private String locatingText;
    /**
     * Parsed from the launch intent in onCreate. skipSource and justFinish decide whether
     * changeCity and Back open another screen before finishing.
     */
    FinishForward launchParams;
    ForwardTarget forwardTarget;
    private String cityName;
    @Bind({R.id.ifr_error_message})
    TextView ifrErrorMessage;
    @Bind({R.id.ifr_refresh_bt})
    Button ifrRefreshBt;
    @Bind({R.id.ifr_refresh_layout})
    LinearLayout ifrRefreshLayout;
    @Bind({R.id.searchCityLv})
    ListView searchCityLv;
    private CityService cityService;
    /**
     * Passed to every getCityList call, which is tagged with this activity's hashCode. onDestroy
     * cancels requests using that same tag.
     */
    private ResultCallback<CitiesMo> citiesCallback = new CitiesCallback(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.launchParams = FinishForwardIntent.parseIntent(getIntent());

        // If forwardTarget is missing or not a ForwardTarget constant, the exception is swallowed
        // and forwardTarget stays null. changeCity and onKeyDown then fall back to
        // NewMainActivity.
        try {
            this.forwardTarget = ForwardTarget.valueOf(this.launchParams.forwardTarget);
        } catch (Exception e) {
        }
        // The layout is inflated through data binding before ButterKnife.bind, so the annotated
        // views exist when they are looked up.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);

        ButterKnife.bind(this);

        this.cityService = (CityService) ShawshankServiceManager.getSafeShawshankService(CityService.class.getName(), CityServiceImpl.class.getName());
        this.uiHandler = new ActivityHandler<>(this);
        this.cityPresenter = new LocationHelper(this);
        this.cityPresenter.requestLocation();
        this.locationTimeoutTask = new LocationTimeoutTask(this);
        loadStrings();
        // initViews creates the empty cityItems and searchResults lists before loadCities starts
        // the request.
        initViews();
        loadCities();
        // Posts the location timeout on uiHandler, so the removeCallbacksAndMessages call in
        // onPause also cancels it.
        scheduleLocationTimeout();
    }

    /**
     * Caches the status and empty-list strings used by later messages.
     */
    private void loadStrings() {
        this.loadingText = getResources().getString(R.string.loading_city_list);
        this.noCityListText = getResources().getString(R.string.no_found_city_list);
        this.noMatchCityText = getResources().getString(R.string.no_found_match_city);
        this.locationFailText = getResources().getString(R.string.location_fail);
        this.locatingText = getResources().getString(R.string.location_ing);
    }

    @Override
    public View.OnClickListener getClickListener() {
        // A new CityConfirmClickListener is built on each call.
        return new CityConfirmClickListener(this);
    }

    final void showNoSelectCityDialog() {
        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.no_select_city_title)).setMessage(getResources().getString(R.string.no_select_city_content)).setPositiveButton(getResources().getString(R.string.i_know), new DialogCancelListener(this)).create().show();
    }

    @OnClick({2131755903})
    public void onClickRefreshBtn() {
        loadCities();
    }

    /**
     * Only calls release on the location helper. It is used from onPause and after a location
     * timeout.
     */
    private void reloadCities() {
        this.cityPresenter.release();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            this.currentLocation = aMapLocation;
            Double geoLat = aMapLocation.getLatitude();
            Double geoLng = aMapLocation.getLongitude();
            // If any of city name, city code, latitude or longitude is empty, the first row shows
            // the failure text with a null code. currentLocation keeps this result, so the timeout
            // will not fire its own failure.
            if (AppUtils.getInstance().isEmpty(aMapLocation.getCity()) || AppUtils.getInstance().isEmpty(aMapLocation.getCityCode()) || AppUtils.getInstance().isEmpty(geoLat) || AppUtils.getInstance().isEmpty(geoLng)) {
                updateLocationResult(this.locationFailText, null);
                return;
            }
            // The ad code is used with its last two digits set to "00"
            String cityCodeString = aMapLocation.getAdCode();
            // Replaces the last two characters of the ad code with "00", for example "123456"
            // becomes "123400".
            updateLocationResult(aMapLocation.getCity(), cityCodeString.substring(0, cityCodeString.length() - 2) + "00");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops all pending handler work, including the 12-second timeout, before stopping
        // location updates.
        this.uiHandler.removeCallbacksAndMessages(null);
        reloadCities();
        AppUtils.getInstance().hideKeyboard(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonDialogs.getInstance().dismissLoading();
        // Cancels city requests tagged with hashCode, the same tag loadCities uses.
        this.cityService.cancel(hashCode());
    }

    private void initViews() {
        this.binding.searchEditText.addTextChangedListener(this.searchTextWatcher);
        this.binding.setText(getString(R.string.select_city));
        this.binding.setClickListener(new BackKeyClickListener(this));
        this.cityItems = new ArrayList<>();
        this.searchResults = new ArrayList<>();
    }

    /**
     * With an empty query, returns cityList unchanged. With a non-empty query and a null or empty
     * list, returns a new empty list. Otherwise it returns a new list of items whose name contains
     * the query as typed, or whose alphabet contains the upper-cased query; for example "bj" is
     * checked against alphabets as "BJ".
     */
    public List<CityItem> filterCities(CharSequence queryText, List<CityItem> cityList) {
        if (!TextUtils.isEmpty(queryText)) {
            if (cityList == null || cityList.isEmpty()) {
                cityList = new ArrayList<>();
            } else {
                List<CityItem> searchResults = new ArrayList<>();
                // Index 0 holds the located city and is not searched
                for (int loop = 1; loop < cityList.size(); loop++) {
                    CityItem cityItem = cityList.get(loop);
                    String upperQueryText = queryText.toString().toUpperCase();
                    if ((cityItem.getCityName() != null && cityItem.getCityName().contains(queryText)) || (cityItem.getAlphabet() != null && cityItem.getAlphabet().contains(upperQueryText))) {
                        boolean isAdded = false;
                        for (int i = 0; i < searchResults.size(); i++) {
                            CityItem group = searchResults.get(i);
                            // An item is skipped if its code equals a code already collected. An
                            // empty-code item is skipped whenever results are non-empty, so it
                            // gets in only while the result list is still empty.
                            if (AppUtils.getInstance().isEmpty(cityItem.getCityCode()) || cityItem.getCityCode().equals(group.getCityCode())) {
                                isAdded = true;
                            }
                        }
                        if (!isAdded) {
                            searchResults.add(cityItem);
                        }
                    }
                }
                cityList = searchResults;
            }
        }
        return cityList;
    }

    private void loadCities() {
        this.cityService.getCityList(hashCode(), this.citiesCallback);
    }

    void saveCity(CitiesMo citiesMo) {
        // Only non-empty city data is persisted as the last city list.
        if (!AppUtils.getInstance().isEmpty(citiesMo)) {
            AppPreferences.setLastCityList(citiesMo);
        }
    }

    /**
     * Hides both lists and shows the refresh area. Appending "" turns a null message into the text
     * "null" instead of passing null to setText.
     */
    public void showError(Throwable e, boolean isFromImg) {
        this.binding.selectCityListView.setVisibility(View.GONE);
        this.searchCityLv.setVisibility(View.GONE);
        this.ifrRefreshLayout.setVisibility(View.VISIBLE);
        this.ifrErrorMessage.setText(e.getMessage() + "");
        this.ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    /**
     * With no cities, shows the no-list error unless the user is typing. The adapter is created on
     * the first non-empty call and only refreshed afterwards. Visibility is switched back to the
     * main list only when the search box is empty, so search results stay in front while a query
     * is entered.
     */
    final void updateCityList() {
        if (AppUtils.getInstance().isEmpty(this.cityItems)) {
            if (!hasSearchInput()) {
                showError(new Exception(this.noCityListText), false);
            }
            return;
        } else if (this.cityListAdapter == null) {
            this.cityListAdapter = new SelectCityListAdapter(this, this.cityItems);
            this.binding.selectCityListView.setFastScrollEnabled(true);
            this.binding.selectCityListView.setAdapter(this.cityListAdapter);
            this.binding.selectCityListView.setOnItemClickListener(new CityItemClickListener(this));
        } else {
            this.cityListAdapter.setCities(this.cityItems);
            this.cityListAdapter.notifyDataSetChanged();
        }
        if (!hasSearchInput()) {
            this.binding.selectCityListView.setVisibility(View.VISIBLE);
            this.searchCityLv.setVisibility(View.GONE);
            this.ifrRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Searches cityListView.cities, not cityItems. It returns false for a null code or when that
     * model or its list is null.
     */
    boolean containsCity(String cityCode) {
        if (cityCode == null || this.cityListView == null || this.cityListView.cities == null) {
            return false;
        }
        for (CityItem city : this.cityListView.cities) {
            if (cityCode.equals(city.getCityCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the edit text, its Editable and the resulting string are all non-empty.
     */
    private boolean hasSearchInput() {
        return !AppUtils.getInstance().isEmpty(this.binding.searchEditText) && !AppUtils.getInstance().isEmpty(this.binding.searchEditText.getText()) && !AppUtils.getInstance().isEmpty(this.binding.searchEditText.getText().toString());
    }

    private void scheduleLocationTimeout() {
        this.cityPresenter.requestLocation();
        // 12000 ms is 12 seconds for location to arrive before the first row shows the failure
        // text.
        this.uiHandler.postDelayed(new LocationTimeoutTask(this), 12000L);
    }

    void changeCity(String cityName, String cityCode) {
        AppPreferences.setSelectCityName(cityName);
        AppPreferences.setSelectCityCode(cityCode);
        Intent advertIntent = new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER");
        advertIntent.putExtra("extra", "APP_LAUNCH_ADVERT");
        // Both service intents use the same action and are limited to this app's package. They
        // differ only in the "extra" value.
        startService(advertIntent.setPackage(getPackageName()));
        Intent cinemasIntent = new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER");
        cinemasIntent.putExtra("extra", "DOWNLOAD_CINEMAS");
        startService(cinemasIntent.setPackage(getPackageName()));
        // Stores the located city and coordinates with the choice, or clears all four keys when no
        // location arrived.
        if (this.currentLocation != null) {
            AppPreferences.setCityCode(this.currentLocation.getCityCode());
            AppPreferences.setCityName(this.currentLocation.getCity());
            AppPreferences.setLongitude(this.currentLocation.getLongitude() + "");
            AppPreferences.setLatitude(this.currentLocation.getLatitude() + "");
        } else {
            AppPreferences.setCityCode((String) null);
            AppPreferences.setCityName((String) null);
            AppPreferences.setLongitude((String) null);
            AppPreferences.setLatitude((String) null);
        }
        // Opens another screen only when skipSource is non-null and justFinish is false. The
        // target is the parsed forwardTarget, or NewMainActivity when parsing failed.
        if (!(this.launchParams.skipSource == null || this.launchParams.justFinish)) {
            Intent intent = new Intent();
            if (this.forwardTarget != null) {
                intent.setClass(this, this.forwardTarget.getTarget());
                // In launch mode 2 the next screen also gets startMainWhenBack=true.
                if (AppConstants.configPresenter.getLaunchMode() == 2) {
                    intent.putExtra("startMainWhenBack", true);
                }
            } else {
                intent.setClass(this, NewMainActivity.class);
            }
            startActivity(intent);
        }
        // -1 is Activity.RESULT_OK, so the caller sees success even if no screen was opened.
        setResult(-1);
        finish();
        overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String lastCity = AppPreferences.getSelectCityName();
            String lastCityCode = AppPreferences.getSelectCityCode();
            // Back forwards only if skipSource, the saved city name and the saved code are all
            // non-empty and justFinish is false. Unlike changeCity, it never adds
            // startMainWhenBack.
            if (!(AppUtils.getInstance().isEmpty(this.launchParams.skipSource) || AppUtils.getInstance().isEmpty(lastCity) || AppUtils.getInstance().isEmpty(lastCityCode) || this.launchParams.justFinish)) {
                Intent nextIntent = new Intent();
                if (this.forwardTarget != null) {
                    nextIntent.setClass(this, this.forwardTarget.getTarget());
                } else {
                    nextIntent.setClass(this, NewMainActivity.class);
                }
                startActivity(nextIntent);
            }
            setResult(-1);
            finish();
            overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
            // Back is consumed here; every other key goes to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Casts index 0 to SpecialCityItem, so cityItems must keep the located-city entry first
     * whenever it is non-empty.
     */
    private void updateLocationResult(String cityName, String cityCode) {
        // When cityItems is empty the location result is dropped, although currentLocation stays
        // set.
        if (!AppUtils.getInstance().isEmpty(this.cityItems)) {
            ((SpecialCityItem) this.cityItems.get(0)).cityName = cityName;
            ((SpecialCityItem) this.cityItems.get(0)).cityCode = cityCode;
            updateCityList();
        }
    }

    /**
     * Holds the activity weakly, so the delayed post does not keep a destroyed activity in memory.
     */
    static class LocationTimeoutTask implements Runnable {
        private final WeakReference<SelectCityActivity> activityRef;

        public LocationTimeoutTask(SelectCityActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            SelectCityActivity activity = this.activityRef.get();
            // No location arrived in time: show the failure and stop locating
            if (activity != null && activity.currentLocation == null) {
                if (!AppUtils.getInstance().isEmpty(activity.cityItems)) {
                    activity.updateLocationResult(activity.locationFailText, null);
                }
                // Location is released on timeout even when the list is still empty.
                activity.reloadCities();
            }
        }
    }
}
