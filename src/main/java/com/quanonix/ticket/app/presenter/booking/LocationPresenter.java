/*
 * Finds the device's city through LocationHelper and, when that city differs from the selected one
 * and is served, stores it and reloads the page. dismiss starts a location request plus a
 * 12-second timer. The helper is torn down by refreshPage, which runs on the first usable fix or
 * when the timer fires, whichever comes first. onLocationChanged writes the city and coordinates
 * to AppPreferences and checks the new city code against the cached city list through isCityOpen
 * before asking the view model to load again.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.constants.LocationHelper;
import com.quanonix.ticket.app.presenter.contract.PageContract;
import com.quanonix.ticket.app.presenter.tabs.TabView;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LocationPresenter implements AMapLocationListener
   ,PageContract.PageView {
   TabView callback;
   PageContract.PageViewModel viewModel;
   /**
    * Kept from every non-null fix, even one later dropped for a short ad code.
    */
   AMapLocation lastLocation;
   LocationHelper locationHelper;
   Activity activity;

   @Override
   public void setViewModel(PageContract.PageViewModel view) {
      this.viewModel = view;
   }

   @Override
   public void setActivity(Activity activity) {
      this.activity = activity;
   }

   @Override
   public Activity getActivity() {
      return this.activity;
   }

   @Override
   public void setCallback(TabView callback) {
      this.callback = callback;
   }

   @Override
   public void dismiss() {
      // Destroys any helper left from an earlier call, so only the helper created next is active.
      this.refreshPage();
      this.locationHelper = new LocationHelper(this);
      this.locationHelper.requestLocation();
      // stop locating after 12 seconds
      Observable.timer(12L, TimeUnit.SECONDS, Schedulers.newThread()).subscribe(new LocationTimeoutAction(this));
   }

   @Override
   public void refreshPage() {
      // The null check lets this run twice for one request, once from a fix and once from the
      // timeout.
      if(this.locationHelper != null) {
         this.locationHelper.destroy();
      }

      this.locationHelper = null;
   }

   public void restart() {
      this.dismiss();
   }

   @Override
   public void onLocationChanged(AMapLocation location) {
      if(location != null) {
         this.lastLocation = location;
         Double latitude = location.getLatitude();
         Double longitude = location.getLongitude();
         String city = location.getCity();
         String cityCode = location.getCityCode();
         String cityADCode = location.getAdCode();
         // Fixes whose ad code has fewer than two characters are ignored, because the trimming
         // below cuts two characters.
         if(cityADCode == null || cityADCode.length() < 2) {
            return;
         }
         // city-level ad code: last two digits replaced by "00"
         String newCityAdCode = cityADCode.substring(0, cityADCode.length() - 2) + "00";
         AppUtils tmpUtils = AppUtils.getInstance();
         // All five values must be present before anything is saved, so a partial fix changes no
         // preference.
         if(!tmpUtils.isEmpty(latitude) && !tmpUtils.isEmpty(longitude) && !tmpUtils.isEmpty((Object)city) && !tmpUtils.isEmpty((Object)cityCode) && !tmpUtils.isEmpty((Object)newCityAdCode)) {
            AppPreferences.setCityCode(newCityAdCode);
            AppPreferences.setCityName(city);
            AppPreferences.setLongitude("" + longitude);
            AppPreferences.setLatitude("" + latitude);
            // A usable fix ends locating at once instead of waiting for the timeout.
            this.refreshPage();
            // Reloads only when the located city differs from the selected one and is served. For
            // example, located 330100 with selected 310100 reloads if 330100 is in the cached
            // list.
            if(!newCityAdCode.equals(AppPreferences.getSelectCityCode())) {
               boolean isOpen = this.isCityOpen(newCityAdCode);
               if(isOpen) {
                  this.viewModel.load();
                  this.callback.onResume();
               }
            }

         }
      }
   }

   /**
    * Scans the last saved city list for an exact code match. It returns false when no list or no
    * cities are stored.
    */
   boolean isCityOpen(String cityCode) {
      boolean ret = false;
      CitiesMo citiesMo = AppPreferences.getLastCityList();
      AppUtils tmpUtils = AppUtils.getInstance();
      if(!tmpUtils.isEmpty(citiesMo) && !tmpUtils.isEmpty(citiesMo.cities)) {
         Iterator<CityMo> iterator = citiesMo.cities.iterator();

         while(iterator.hasNext()) {
            CityMo cityMo = iterator.next();
            if(cityCode.equals(cityMo.cityCode)) {
               ret = true;
               break;
            }
         }
      }

      return ret;
   }
}
