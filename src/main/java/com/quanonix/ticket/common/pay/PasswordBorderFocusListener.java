/*
 * Focus listener that recolours the password field's border to match focus. The border takes the
 * skin theme colour while the watched view holds focus and colour b3 once it loses focus. Both
 * colours are read from the application-wide resources rather than from the view's context.
 */
package com.quanonix.ticket.common.pay;

import android.view.View;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.widget.PasswordInputView;

/**
 * 密码输入框边框聚焦监听。
 */
class PasswordBorderFocusListener implements View.OnFocusChangeListener {

    final PasswordInputView passwordView;

    final CardDialogHelper presenter;

    PasswordBorderFocusListener(CardDialogHelper presenter, PasswordInputView passwordView) {
        this.presenter = presenter;
        this.passwordView = passwordView;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The view argument is ignored and only the stored password view is repainted, so the
        // listener can be attached to a different view than the one it colours.
        if (hasFocus) {
            passwordView.setBorderColor(TicketBaseApplication.getAppResources().getColor(AppResources.ColorIds.skinThemeColor));
        } else {
            passwordView.setBorderColor(TicketBaseApplication.getAppResources().getColor(AppResources.ColorIds.b3));
        }
    }
}
