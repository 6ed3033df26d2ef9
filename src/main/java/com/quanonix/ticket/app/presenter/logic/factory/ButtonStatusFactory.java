/*
 * Creates a ButtonStatus by reflection from a class name. The names of the two shown
 * implementations are exposed as constants for callers to pass in.
 */
package com.quanonix.ticket.app.presenter.logic.factory;

import com.quanonix.ticket.app.presenter.logic.ButtonStatus;
import com.quanonix.ticket.app.presenter.login.callback.AllEnabledButtonStatus;
import com.quanonix.ticket.app.presenter.login.callback.NextOnlyButtonStatus;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ReflectUtil;

public class ButtonStatusFactory {

    public static final String ALL_ENABLED_STATUS_CLASS = AllEnabledButtonStatus.class.getName();
    public static final String NEXT_ONLY_STATUS_CLASS = NextOnlyButtonStatus.class.getName();

    public ButtonStatus createButtonStatus(String statusClassName) {
        // An empty name returns null instead of throwing. Otherwise ReflectUtil builds the named
        // class and the result is cast to ButtonStatus, so an object of any other type fails the
        // cast.
        return !AppUtils.getInstance().isEmpty3(statusClassName) ? (ButtonStatus) ReflectUtil.getInstance().createInstance(statusClassName) : null;
    }
}
