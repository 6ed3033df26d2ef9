/*
 * Confirms the city choice and leaves the city selection screen: without a stored city name and
 * code it shows a dialog and stays; otherwise it may open a follow-up screen, reports success and
 * closes with a custom exit animation.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.common.util.AppUtils;

class CityConfirmClickListener implements View.OnClickListener {
    final SelectCityActivity activity;

    CityConfirmClickListener(SelectCityActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onClick(View v) {
        AppUtils.getInstance().hideKeyboard(this.activity);
        String cityName = AppPreferences.getSelectCityName();
        String cityCode = AppPreferences.getSelectCityCode();
        // both a stored city name and code are needed before leaving
        if (AppUtils.getInstance().isEmpty3(cityName) || AppUtils.getInstance().isEmpty3(cityCode)) {
            this.activity.showNoSelectCityDialog();
            return;
        }
        // The next screen is opened only when a skip source was passed and justFinish is false.
        if (!AppUtils.getInstance().isEmpty3(this.activity.launchParams.skipSource) && !this.activity.launchParams.justFinish) {
            Intent mainData = new Intent();
            // forwardTarget picks the follow-up screen; when it is null the main screen
            // NewMainActivity is used.
            if (this.activity.forwardTarget != null) {
                mainData.setClass(this.activity, this.activity.forwardTarget.getTarget());
            } else {
                mainData.setClass(this.activity, NewMainActivity.class);
            }
            this.activity.startActivity(mainData);
        }
        // -1 is Activity.RESULT_OK, set even when no follow-up screen was started, so a caller
        // waiting for a result sees success.
        this.activity.setResult(-1);
        this.activity.finish();
        // overridePendingTransition must follow finish to replace the default closing animation.
        this.activity.overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
    }
}
