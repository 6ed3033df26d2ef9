/*
 * Click listener that toggles a remember-password checkbox whose state is stored as a Boolean in
 * the view's tag. Each click inverts the tag, shows the filled or empty box glyph in blue_ex or
 * normal_text_ex, and passes the new value to the password callback.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.pay.callback.PassInputListener;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * 点击复选框的点击事件。
 */
class RememberPassToggleListener implements View.OnClickListener {

    final IconfontTextView checkBox;

    final Activity activity;

    final PassInputListener callback;

    final CardDialogHelper presenter;

    RememberPassToggleListener(CardDialogHelper presenter, IconfontTextView checkBox, Activity activity, PassInputListener callback) {
        this.presenter = presenter;
        this.checkBox = checkBox;
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        // Clicking before a Boolean tag has been set fails: a null tag throws on unboxing and a
        // non-Boolean tag throws on the cast.
        Boolean isChecked = !(Boolean) checkBox.getTag();
        checkBox.setTag(isChecked);
        if (isChecked) {
            checkBox.setText(AppResources.StringIds.iconf_fangxinggouxuankuang);
            checkBox.setTextColor(activity.getResources().getColor(AppResources.ColorIds.blue_ex));
        } else {
            checkBox.setText(AppResources.StringIds.iconf_fangxinggouxuankuangkong);
            checkBox.setTextColor(activity.getResources().getColor(AppResources.ColorIds.normal_text_ex));
        }
        // The new state is passed on only after the view has been redrawn to match it.
        callback.rememberPass(isChecked);
    }
}
