/*
 * ButtonStatus named by ButtonStatusFactory.NEXT_ONLY_STATUS_CLASS. All three answers are fixed,
 * so the result never depends on screen state.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.logic.ButtonStatus;

/**
 * 下一步和跳过按钮都不可用，只显示提示
 */
public class NextOnlyButtonStatus implements ButtonStatus {

    @Override
    public boolean isNextEnabled() {
        return false;
    }

    @Override
    public boolean isSkipEnabled() {
        return false;
    }

    @Override
    public boolean isTipVisible() {
        return true;
    }
}
