package com.quanonix.ticket.app.ui.activity;

import android.widget.PopupWindow;

/**
 * Closing any of the personal info popups fades the dimmed background out.
 */
class DismissListener implements PopupWindow.OnDismissListener {
    final PersonalInfoActivity activity;

    DismissListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Drops any running animation first, so the fade-out always starts from the current state.
        activity.binding.bgUnderPopview.clearAnimation();
        activity.binding.bgUnderPopview.startAnimation(activity.hideAnimation);
    }
}
