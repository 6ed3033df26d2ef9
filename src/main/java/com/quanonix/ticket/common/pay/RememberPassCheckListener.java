/*
 * Click handler for the remember-password checkbox, which is drawn as an icon-font text view. The
 * checked state lives in the view's tag as a Boolean. Each click flips that state, swaps the glyph
 * and its colour, and reports the new state to the password callback.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.pay.callback.PassInputListener;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * 记住支付密码的点击事件。
 */
class RememberPassCheckListener implements View.OnClickListener {

    final IconfontTextView checkBox;

    final Activity activity;

    final PassInputListener callback;

    final CardDialogHelper presenter;
    RememberPassCheckListener(CardDialogHelper presenter, IconfontTextView checkBox, Activity activity, PassInputListener callback) {
        this.presenter = presenter;
        this.checkBox = checkBox;
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onClick(View view) {
        // The tag must already hold a Boolean before the first click; a null tag makes the
        // unboxing throw NullPointerException, and a tag of any other type throws
        // ClassCastException.
        Boolean isChecked = !(Boolean) checkBox.getTag();
        checkBox.setTag(isChecked);
        if (isChecked) {
            checkBox.setText(AppResources.StringIds.iconf_fangxinggouxuankuang);
            checkBox.setTextColor(activity.getResources().getColor(AppResources.ColorIds.blue_ex));
        } else {
            checkBox.setText(AppResources.StringIds.iconf_fangxinggouxuankuangkong);
            checkBox.setTextColor(activity.getResources().getColor(AppResources.ColorIds.normal_text_ex));
        }
        // The callback is called after the tag and glyph are updated, so it reports the same value
        // the view now shows.
        callback.rememberPass(isChecked);
    }
}
