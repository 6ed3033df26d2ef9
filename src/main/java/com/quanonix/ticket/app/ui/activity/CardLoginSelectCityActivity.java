/*
 * Lets the user pick a city for card login. It loads the city list through CityService and shows
 * it in a searchable list whose index 0 is a SpecialCityItem for the located city. An AMap
 * location request runs alongside. onLocationChanged saves any location to AppPreferences and
 * writes its city, or the failure text, into that first item. A task posted for 12 seconds writes
 * the failure text and releases the locator if no location has arrived. onPause drops pending
 * handler work and the locator, and onDestroy cancels city requests tagged with the activity's
 * hashCode.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.constants.LocationHelper;
import com.quanonix.ticket.app.presenter.vModel.CityItem;
import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.presenter.vModel.SpecialCityItem;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.app.ui.adapter.SelectCityListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.rpc.CityServiceImpl;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.binding.SelectCityActivityBinding;
import com.quanonix.ticket.common.callbackDiscreteness.ActivityHandler;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CardLoginSelectCityActivity extends TicketActivity<SelectCityActivityBinding> implements AMapLocationListener {

	/**
	 * Error and refresh panel views, filled by ButterKnife.bind in onCreate.
	 */
	@Bind(R.id.ifr_error_img)
	ImageView ifrErrorImg;
	@Bind(R.id.ifr_error_message)
	TextView ifrErrorMessage;
	@Bind(R.id.ifr_refresh_bt)
	Button ifrRefreshBt;
	@Bind(R.id.ifr_refresh_layout)
	ViewGroup ifrRefreshLayout;

	private String skipSource;
	// 城市列表
	List<CityItem> cityList = null;
	// 城市过滤后的集合
	List<CityItem> filteredCityList = null;

	SearchCityListAdapter searchAdapter;
	private SelectCityListAdapter cityAdapter;

	private Handler handler;
	private CityService cityService;

	/**
	 * Attached to the search box in initViews.
	 */
	TextWatcher textWatcher = new SearchTextWatcher(this);
	String loadingText;
	String noCityListText;
	String noMatchText;
	private String locationFailText;
	private String locatingText;
	LocationHelper locatePresenter;
	CityListVo viewModel;
	private AMapLocation location;
	private LocateTimeoutTask timeoutTask;
	private String cityCode;

	@OnClick(R.id.ifr_refresh_bt)
	public void onClickRefreshBtn() {
		requestCities();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view must be set before ButterKnife.bind, or the bound views cannot be
		// found.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);
		cityService = (CityService) ShawshankServiceManager.getSafeShawshankService(CityService.class.getName(),
				CityServiceImpl.class.getName());

		handler = new ActivityHandler<CardLoginSelectCityActivity>(this);
		locatePresenter = new LocationHelper(this);
		locatePresenter.requestLocation();
		timeoutTask = new LocateTimeoutTask(this);

		// loadStrings and initViews must run before requestCities and startTimeout, because the
		// callbacks and the timeout read the texts and the lists.
		loadStrings();
		initViews();
		requestCities();
		startTimeout();
	}

	private void loadStrings() {
		skipSource = getIntent().getStringExtra("skipSource");
		loadingText = getResources().getString(R.string.loading_city_list);
		noCityListText = getResources().getString(R.string.no_found_city_list);
		noMatchText = getResources().getString(R.string.no_found_match_city);
		locationFailText = getResources().getString(R.string.location_fail);
		locatingText = getResources().getString(R.string.location_ing);
	}

	@Override
	public View.OnClickListener getClickListener() {
		return new CloseButtonClickListener(this);
	}

	/**
	 * Calling this twice does nothing the second time, because the field is nulled. The locator is
	 * created only in onCreate, so location is not restarted after a pause.
	 */
	private void releaseLocator() {
		if (locatePresenter != null) {
			locatePresenter.release();
		}
		locatePresenter = null;
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {

		// A null result is ignored; the timeout task still reports failure if nothing better
		// arrives.
		if (amapLocation != null) {
			this.location = amapLocation;
			cityCode = amapLocation.getCityCode();
			Double geoLat = amapLocation.getLatitude();
			Double geoLng = amapLocation.getLongitude();
			// Location is saved before the check below; saveLocation skips empty values by itself.
			saveLocation(amapLocation.getCity(), cityCode, String.valueOf(geoLng), String.valueOf(geoLat));
			if (AppUtils.getInstance().isEmpty3(amapLocation.getCity())
					|| AppUtils.getInstance().isEmpty3(amapLocation.getCityCode())
					|| AppUtils.getInstance().isEmpty3(geoLat)
					|| AppUtils.getInstance().isEmpty3(geoLng)) {
				setLocationResult(locationFailText, null);
			} else {
				// 将adCode最后两位替换为00
				String adCode = amapLocation.getAdCode();
				// Replaces the last two characters with "00": adCode "310104" becomes "310100".
				String adCode_Code = adCode.substring(0, adCode.length() - 2) + "00";
				setLocationResult(amapLocation.getCity(), adCode_Code);
			}

		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removes the pending LocateTimeoutTask, so it cannot fire while paused.
		handler.removeCallbacksAndMessages(null);
		releaseLocator();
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
		// Uses the same hashCode tag as requestCities, so only this screen's requests are
		// cancelled.
		cityService.cancel(hashCode());
	}

	private void initViews() {
		binding.setText(getString(R.string.select_city));
		binding.searchEditText.addTextChangedListener(textWatcher);

		cityList = new ArrayList<>();
		filteredCityList = new ArrayList<>();
	}

	/**
	 * 根据输入过滤城市，输入为空时返回原列表
	 */

	public List<CityItem> filterCities(final CharSequence input, List<CityItem> cityList) {

		// "".equals matches only a String. An empty non-String CharSequence therefore reaches the
		// loop, where contains("") matches every item from index 1.
		if (input != null && !"".equals(input)) {
			if ((cityList == null) || cityList.isEmpty()) {

				// A null or empty list yields a new empty list, not the argument.
				cityList = new ArrayList<CityItem>();
			} else {

				List<CityItem> inputFilter = new ArrayList<CityItem>();
				// search尝试快速的出数据，从第二个以后尝试，剔除特殊城市
				for (int i = 1; i < cityList.size(); i++) {

					CityItem city = cityList.get(i);
					// Matching is case-sensitive substring search on the name or the alphabet
					// field: input "sh" matches alphabet "shanghai" but not "Shanghai".
					if ((city.getCityName() != null && city.getCityName().contains(input))
							|| (city.getAlphabet() != null && city.getAlphabet().contains(input))) {

						inputFilter.add(city);
					}
				}
				cityList = inputFilter;
			}
		}
		// With null or "" input, the same list instance passed in is returned.
		return cityList;
	}

	private void requestCities() {
		// The result arrives in CardLoginCitiesCallback.
		cityService.getCityList(hashCode(), new CardLoginCitiesCallback(this));
	}

	void saveCity(CitiesMo object) {
		if (!AppUtils.getInstance().isEmpty3(object)) {
			AppPreferences.setLastCityList(object);
		}
	}

	/**
	 * A null error message is shown as "null", because it is concatenated to "".
	 */
	public void showError(Throwable error, boolean canRetry) {
		binding.selectCityListView.setVisibility(View.GONE);
		binding.searchCityListView.setVisibility(View.GONE);
		ifrRefreshLayout.setVisibility(View.VISIBLE);
		ifrErrorMessage.setText("" + error.getMessage());
		ifrRefreshBt.setVisibility(View.VISIBLE);
	}

	final void updateCityList() {
		// Per isInputEmpty, the negated checks act only when nothing is typed. While a search is
		// in progress, an empty list changes nothing here.
		if (AppUtils.getInstance().isEmpty3(cityList)) {
			if (!isInputEmpty()) {

				showError(new Exception(noCityListText), false);
			}
		} else {

			// The adapter and item click listener are set up once; later calls only swap the data.
			if (cityAdapter == null) {

				cityAdapter = new SelectCityListAdapter(this, cityList);
				binding.selectCityListView.setFastScrollEnabled(true);
				binding.selectCityListView.setAdapter(cityAdapter);
				binding.selectCityListView.setOnItemClickListener(new CardLoginCityItemClickListener(this));
			} else {

				cityAdapter.setCities(cityList);
				cityAdapter.notifyDataSetChanged();
			}

			if (!isInputEmpty()) {

				binding.selectCityListView.setVisibility(View.VISIBLE);
				binding.searchCityListView.setVisibility(View.GONE);
				ifrRefreshLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns true only when the search field exists and holds non-empty text.
	 */
	private boolean isInputEmpty() {
		return !AppUtils.getInstance().isEmpty3(binding.searchEditText)
				&& !AppUtils.getInstance().isEmpty3(binding.searchEditText.getText())
				&& !AppUtils.getInstance().isEmpty3(binding.searchEditText.getText().toString());
	}

	private void startTimeout() {
		locatePresenter.requestLocation();
		// Posts the check after 12 * 1000 = 12000 ms. This also calls requestLocation a second
		// time after onCreate's call.
		handler.postDelayed(new LocateTimeoutTask(this), 12 * 1000);
	}

	/**
	 * An empty name or code leaves the earlier stored value in place.
	 */
	void finishWithResult(String cityName, String cityCode) {

		if (!StringUtils2.isEmpty(cityName)) {
			AppPreferences.setCardLoginSelectCityName(cityName);
		}
		if (!StringUtils2.isEmpty(cityCode)) {
			AppPreferences.setCardLoginSelectCityCode(cityCode);
		}
		setResult(RESULT_OK);
		finish();
		overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
	}


	// /////////////////////////////////////////////////////////////////////////
	// update preference
	// /////////////////////////////////////////////////////////////////////////

	public void saveLocation(String locatedCity, String cityCode, String longitude, String latitude) {
		if (!StringUtils2.isEmpty(locatedCity)) {
			AppPreferences.setCityName(locatedCity);
		}
		if (!StringUtils2.isEmpty(cityCode)) {
			AppPreferences.setCityCode(cityCode);
		}
		if (!StringUtils2.isEmpty(longitude) && !StringUtils2.isEmpty(latitude)) {
			AppPreferences.setCardLoginLongitude("" + longitude);
			AppPreferences.setCardLoginLatitude("" + latitude);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Finishing here without setResult leaves the caller with the default RESULT_CANCELED.
			finish();
			overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
    public void onResume() {
		super.onResume();
	}

	/**
	 * Writes into the item at index 0, cast to SpecialCityItem. If the cities have not loaded yet,
	 * the location stays only in preferences.
	 */
	private void setLocationResult(String cityName, String cityCode) {
		if (!AppUtils.getInstance().isEmpty3(cityList)) {
			((SpecialCityItem) cityList.get(0)).cityName = cityName;
			((SpecialCityItem) cityList.get(0)).cityCode = cityCode;
			updateCityList();
		}
	}

	/**
	 * Skips index 0 and checks whether the located name contains any listed name: "Shanghai City"
	 * contains "Shanghai", giving true.
	 */
	boolean containsCity(String locatedCity) {
		if (cityList.size() > 1) {
			for (int i = 1; i < cityList.size(); i++) {
				if (locatedCity.contains(cityList.get(i).getCityName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Holds the activity weakly, so the posted task does not keep a finished screen alive. It acts
	 * only while location is still null, which holds until a non-null result reaches
	 * onLocationChanged.
	 */
	static class LocateTimeoutTask implements Runnable {

		private final WeakReference<CardLoginSelectCityActivity> activityRef;

		public LocateTimeoutTask(CardLoginSelectCityActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			CardLoginSelectCityActivity activity = activityRef.get();
			if (activity != null && activity.location == null) {
				if (!AppUtils.getInstance().isEmpty3(activity.cityList)) {
					activity.setLocationResult(activity.locationFailText, null);
				}
				activity.releaseLocator();
			}
		}
	}
}
