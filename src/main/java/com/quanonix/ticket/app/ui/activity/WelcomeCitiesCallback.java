/*
 * Handles the city-list request on the welcome screen. While the request runs, the ad countdown is
 * held back. If the reply holds exactly one city with exactly one cinema, that city name, city
 * code and cinema are saved to AppPreferences and the city picker is turned off.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class WelcomeCitiesCallback extends DefaultResultCallback<CitiesMo> {
  final WelcomeActivity activity;

  WelcomeCitiesCallback(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    // While this flag is true, WelcomeCountdownTimer ignores its ticks and its finish; onSuccess
    // and onFail both clear it again.
    activity.autoSkipDisabled = true;
  }

  @Override
  public void onSuccess(CitiesMo citiesMo) {
    activity.autoSkipDisabled = false;
    // a single city with a single cinema is selected automatically
    if(citiesMo != null && citiesMo.cities != null && citiesMo.cities.size() == 1) {
      // A null reply, a null list, or any count other than one leaves the preferences and the
      // picker untouched.
      CityMo cityMo = citiesMo.cities.get(0);
      if(cityMo.cinemas != null && cityMo.cinemas.size() == 1) {
        AppPreferences.setSelectCityName(cityMo.cityName);
        AppPreferences.setSelectCityCode(cityMo.cityCode);
        AppPreferences.setCinemaVo(new CinemaVo(cityMo.cinemas.get(0)));
        activity.cityPickerEnabled = false;
      }
    }
  }

  @Override
  public void onFail(int errCode, int subCode, String msg) {
    // The base failure handling runs first, then the hold on the countdown is lifted.
    super.onFail(errCode, subCode, msg);
    activity.autoSkipDisabled = false;
  }
}
