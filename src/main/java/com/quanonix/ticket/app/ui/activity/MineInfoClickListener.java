/*
 * Click handler for the choice dialog on MineInfoActivity: it always closes the dialog, then,
 * unless AppUtils flags a double click, opens the image picker when the album button was tapped.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ImageLoader;

class MineInfoClickListener implements View.OnClickListener {

    final MineInfoActivity activity;

    MineInfoClickListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the double-click check, so even an ignored click closes
        // it.
        activity.dialog.dismiss();
        if (AppUtils.getInstance().isDoubleClick()) {
            return;
        }
        // Only R.id.btn_album does more than close the dialog; any other id falls to the default
        // branch and just closes it.
        switch (v.getId()) {
            case R.id.btn_album:
                // Passes the activity and the fixed value 2000 to ImageLoader.pickImage.
                ImageLoader.pickImage(activity, 2000);
                break;

            default:
                break;
        }

    }
}
