/*
 * Focus listener that switches the password input's border colour as focus changes. Gaining focus
 * applies the skin theme colour and losing focus applies b3, both taken from the application's
 * resources.
 */
package com.quanonix.ticket.common.pay;

import android.view.View;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.widget.PasswordInputView;

/**
 * 密码输入框聚焦监听回调。
 */
class PasswordFieldFocusListener implements View.OnFocusChangeListener {

    final PasswordInputView passwordView;

    final CardDialogHelper presenter;

    PasswordFieldFocusListener(CardDialogHelper presenter, PasswordInputView passwordView) {
        this.presenter = presenter;
        this.passwordView = passwordView;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the stored passwordView is recoloured, whatever view reports the focus change.
        if (hasFocus) {
            passwordView.setBorderColor(TicketBaseApplication.getAppResources().getColor(AppResources.ColorIds.skinThemeColor));
        } else {
            passwordView.setBorderColor(TicketBaseApplication.getAppResources().getColor(AppResources.ColorIds.b3));
        }
    }
}
