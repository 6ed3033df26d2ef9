/*
 * Popup dismissal callback for MineInfoActivity that fades out the background view shown under the
 * popup.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.PopupWindow;

class MineInfoPopupDismissListener implements PopupWindow.OnDismissListener {

    final MineInfoActivity activity;

    MineInfoPopupDismissListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Clears any animation still running on the view so the fade-out starts from a clean
        // state.
        activity.binding.bgUnderPopView.clearAnimation();
        activity.binding.bgUnderPopView.startAnimation(activity.fadeOutAnim);
    }
}
