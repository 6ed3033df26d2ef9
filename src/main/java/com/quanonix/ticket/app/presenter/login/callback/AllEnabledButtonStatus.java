/*
 * ButtonStatus whose three answers are all fixed at true.
 * ButtonStatusFactory.ALL_ENABLED_STATUS_CLASS names this class.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.logic.ButtonStatus;

/**
 * 所有的按钮都可用啦
 */
public class AllEnabledButtonStatus implements ButtonStatus {

    @Override
    public boolean isNextEnabled() {
        return true;
    }

    @Override
    public boolean isSkipEnabled() {
        return true;
    }

    @Override
    public boolean isTipVisible() {
        return true;
    }
}
