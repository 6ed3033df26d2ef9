/*
 * Confirm handler for the phone edit screen: it checks the trimmed number, records it in the
 * activity's history, and returns it to the caller before closing the screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.common.util.AppUtils;

class ModifyPhoneConfirmClickListener implements View.OnClickListener {

    final ModifyPhoneActivity activity;

    ModifyPhoneConfirmClickListener(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimming first means " 123 " is stored and returned as "123", and input made only of
        // spaces becomes empty.
        String phoneNumber = activity.binding.phoneNum.getText().toString().trim();
        // An empty number shows the phone_not_null message and leaves the screen open with nothing
        // saved.
        if (AppUtils.getInstance().isEmpty3(phoneNumber)) {
            AppUtils.getInstance().showToast(activity.getString(R.string.phone_not_null));
        } else {
            // A number already in the history is not added again, so the list holds no duplicates
            // and saveHistory runs only when it changes.
            if (!activity.historyList.contains(phoneNumber)) {
                activity.historyList.add(phoneNumber);
                activity.saveHistory(activity.historyList);
            }
            // The caller reads the number from the "phone" extra with RESULT_OK; it is also stored
            // in AppPreferences before finish closes the activity.
            Intent intent = new Intent();
            intent.putExtra("phone", phoneNumber);
            activity.setResult(Activity.RESULT_OK, intent);
            AppPreferences.setUserPhone(phoneNumber);
            activity.finish();
        }
    }
}
