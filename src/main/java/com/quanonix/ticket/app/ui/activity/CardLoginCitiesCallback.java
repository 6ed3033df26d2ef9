/*
 * Drives the city list request for CardLoginSelectCityActivity. onStart shows a loading dialog
 * with the activity's loadingText. A successful cache read or network result saves the cities,
 * builds a fresh CityListVo and redraws the list from it. Every completion path dismisses the
 * loading dialog, including an unsuccessful cache read. A failure also toasts any server message
 * and then shows the no-city-list error.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class CardLoginCitiesCallback implements ResultCallback<CitiesMo> {
    final CardLoginSelectCityActivity activity;

    CardLoginCitiesCallback(CardLoginSelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(activity, activity.loadingText, false);
    }

    @Override
    public void onCache(boolean success, CitiesMo cities) {
        if (success) {
            activity.saveCity(cities);
            // Set viewModel before cityList, because cityList is taken from the new view model's
            // displayItems, and updateCityList draws from that list.
            activity.viewModel = new CityListVo(cities);
            activity.cityList = activity.viewModel.displayItems;
            activity.updateCityList();
        }
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(CitiesMo cities) {
        activity.saveCity(cities);
        activity.viewModel = new CityListVo(cities);
        activity.cityList = activity.viewModel.displayItems;
        activity.updateCityList();
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int errorCode, int status, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // The toast appears only when isEmpty3 rejects the message. The error view below is shown
        // in both cases.
        if (!AppUtils.getInstance().isEmpty3(message)) {
            AppUtils.getInstance().showToastMessage(activity, message);
        }
        activity.showError(new Exception(activity.noCityListText), false);
    }
}
