/*
 * Drives the city list request for the city selection screen: a loading dialog shows when the
 * request starts, success stores the cities and rebuilds the list, and failure closes the dialog
 * and shows an error state.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class CitiesCallback extends DefaultResultCallback<CitiesMo> {
    final SelectCityActivity activity;

    CitiesCallback(SelectCityActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(this.activity, this.activity.loadingText, false);
    }

    @Override
    public void onSuccess(CitiesMo citiesMo) {
        // The cities are saved before the view model is built, and cityItems must be set from it
        // before updateCityList redraws.
        this.activity.saveCity(citiesMo);
        this.activity.cityListView = new CityListVo(citiesMo);
        SelectCityActivity selectCityActivity = this.activity;
        selectCityActivity.cityItems = selectCityActivity.cityListView.displayItems;
        this.activity.updateCityList();
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int bizCode, int cineCode, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // Server messages are toasted only when non-empty; the error view always uses the local
        // no-city text.
        if (!AppUtils.getInstance().isEmpty3(message)) {
            AppUtils.getInstance().showToastMessage(this.activity, message);
        }
        this.activity.showError(new Exception(this.activity.noCityListText), false);
    }
}
