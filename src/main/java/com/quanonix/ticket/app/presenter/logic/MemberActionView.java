/*
 * Actions that a member-center screen can trigger. Each open method leads to a page. setActivity
 * and setAccountState supply the host activity and the shared account state that an implementation
 * reads before it acts.
 */
package com.quanonix.ticket.app.presenter.logic;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.membercard.AccountViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;

public interface MemberActionView {
    void openChildCard();

    void openGrowth();

    void openLevelLimit();

    void openLogin();

    void openMemberIntro();

    void openMemberPrivilege();

    void openMyOrders();

    void openPoint();

    void openSettings();

    void refresh();

    void requireLogin();

    void openPersonalInfo(AccountVo accountVo);

    void setActivity(Activity activity);

    void setAccountState(AccountViewModel accountViewModel);

    void openCardSelect();

    void toggleLogin();
}
