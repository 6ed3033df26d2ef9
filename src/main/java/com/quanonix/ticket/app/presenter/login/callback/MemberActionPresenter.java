/*
 * Drives the member-center screen. It holds the host Activity and a shared AccountViewModel,
 * checks login through LoginManager, loads account extension data through AccountService and
 * routes each open action to a page. setAccountState must come before refresh, toggleLogin and any
 * action that checks login, since those all dereference accountState. Login results arrive through
 * LoginStateCallback, and extension results arrive through AccountExtendCallback, which writes
 * them into accountState.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.BuyLevelLimitBuilder;
import com.quanonix.ticket.app.presenter.intent.CinemaSelectBuilder;
import com.quanonix.ticket.app.presenter.intent.GrowthValueBuilder;
import com.quanonix.ticket.app.presenter.intent.PageIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.PointBuilder;
import com.quanonix.ticket.app.presenter.logic.MemberActionView;
import com.quanonix.ticket.app.presenter.logic.factory.CardItemFactory;
import com.quanonix.ticket.app.presenter.membercard.AccountViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.callback.LoginListener;
import com.quanonix.ticket.factory.TicketFactory;

/**
 * 会员中心Presenter
 */
public class MemberActionPresenter implements MemberActionView {

    /**
     * Package-visible so that AccountExtendCallback can log under the same tag.
     */
    static final String TAG = MemberActionPresenter.class.getSimpleName();

    private Activity activity;
    /**
     * Package-visible so that AccountExtendCallback can write results into it. It stays null until
     * setAccountState is called.
     */
    AccountViewModel accountState;
    private LoginListener loginCallback;
    private AccountService accountService;

    public MemberActionPresenter() {
        initLoginCallback();
        // Asks ShawshankServiceManager for the service, passing the interface name together with
        // the class name of AccountServiceImpl.
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // A true loading flag opens personal info with the current account, and openPersonalInfo
        // checks login again. Otherwise a login is requested.
        if (accountState.loading.get()) {
            openPersonalInfo(accountState.getAccount());
        } else {
            requireLogin();
        }
    }

    @Override
    public void setAccountState(AccountViewModel accountState) {
        this.accountState = accountState;
    }

    @Override
    public void toggleLogin() {
        // isLoggedInNow also overwrites accountState's account with the current LoginManager
        // account, so the branches below see fresh data.
        if (!isLoggedInNow()) {
            // Clears the extension data before the login attempt. Until it reloads, openLevelLimit
            // and openPoint do nothing and openGrowth passes a null growth value.
            accountState.accountExtend.set(null);
            LoginManager.getInstance().autoLogin(false, loginCallback);
        } else {
            // Sets loading, starts the asynchronous extension query, then stores the account
            // again. The extension result lands later through AccountExtendCallback.
            accountState.loading.set(true);
            queryAccountExtend();
            accountState.setAccount(new AccountVo(LoginManager.getInstance().getAccount()));
        }
    }

    public void queryAccountExtend() {
        // The presenter's hashCode goes in as the first argument, and the callback keeps this
        // presenter so it can reach accountState.
        accountService.getAccountExtend(this.hashCode(), new AccountExtendCallback(this));
    }

    private void initLoginCallback() {
        loginCallback = new LoginStateCallback(this);
    }


    /**
     * Has a side effect: every call replaces accountState's account. The user counts as logged in
     * when the new AccountVo's checkIsNull returns false.
     */
    private boolean isLoggedInNow() {
        accountState.setAccount(new AccountVo(LoginManager.getInstance().getAccount()));
        return !accountState.account.get().checkIsNull();
    }

    /**
     * Returns whether the user is logged in. When not, it starts a login itself, so callers only
     * need to stop.
     */
    public boolean checkLoggedIn() {
        if (isLoggedInNow()) {
            return true;
        } else {
            requireLogin();
            return false;
        }
    }

    @Override
    public void requireLogin() {
        // Passes true to autoLogin, whereas toggleLogin passes false when logged out.
        LoginManager.getInstance().autoLogin(true, loginCallback);
    }

    @Override
    public void openPersonalInfo(AccountVo accountVo) {
        // checkLoggedIn runs first, so a login may start even when the activity is missing or
        // finishing. The account is passed under the extra key accountVo.
        if (checkLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent(activity, PersonalInfoActivity.class);
            intent.putExtra("accountVo", accountVo);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void openLevelLimit() {
        // Does nothing until the extension data has loaded, because the buy-level flag comes from
        // it.
        if (checkLoggedIn() && getActivity() != null && !getActivity().isFinishing() && accountState.accountExtend.get() != null) {
            TicketFactory.getBuyLevelActivity().params(BuyLevelLimitBuilder.create().setBuyLevelLimit(accountState.accountExtend.get().isBuyLevelLimit())).go(getActivity());
        }
    }

    @Override
    public void openPoint() {
        // Uses the same guard as openLevelLimit, and the point value is read from the extension
        // data.
        if (checkLoggedIn() && getActivity() != null && !getActivity().isFinishing() && accountState.accountExtend.get() != null) {
            TicketFactory.getMinePoints().params(PointBuilder.create().setPoint(accountState.accountExtend.get().getPoint())).go(getActivity());
        }
    }

    @Override
    public void openLogin() {
        // Unlike most actions, this one does not check the activity before navigating.
        if (checkLoggedIn()) {
            TicketFactory.getMineInfo().go(activity);
        }
    }

    @Override
    public void openCardSelect() {
        // Needs neither a login check nor an activity check.
        TicketFactory.getMemberCardList().go(activity);
    }

    @Override
    public void openChildCard() {
        if (checkLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("giveMemberCardListLogicName", CardItemFactory.MY_CARD_CLASS);
            intent.putExtras(bundle);
            // Opens the member card list with the member card list-item layout passed as the type.
            TicketFactory.getMemberCardList().params(CinemaSelectBuilder.create().setType(R.layout.listitem_member_card)).go(getActivity());
        }
    }

    @Override
    public void openMemberIntro() {
        if (checkLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            TicketFactory.getMemberCardIntro().go(getActivity());
        }
    }

    @Override
    public void openMemberPrivilege() {
        if (checkLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            TicketFactory.getCardBenefit().go(getActivity());
        }
    }

    @Override
    public void openGrowth() {
        if (checkLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            String growthValue;
            // Without extension data the page still opens, with a null growth value.
            if (accountState.accountExtend.get() != null) {
                growthValue = accountState.accountExtend.get().getGrowthByComment();
            } else {
                growthValue = null;
            }
            TicketFactory.getMineCardLevel().params(GrowthValueBuilder.create().setGrowthValue(growthValue)).go(getActivity());
        }
    }

    @Override
    public void openMyOrders() {
        if (checkLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MyOrdersActivity.class);
            intent.setFlags(67108864);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void openSettings() {
        // There is no login check, so logged-out users can also open settings.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // With the experimental config on, opens the weex settings page from its asset. The
            // return stops the native SettingActivity from also starting.
            if (AppConstants.configPresenter.isExperimentalEnabled()) {
                TicketFactory.getWeex().params(PageIntentBuilder.create().setAsset("weex/setting.old.js").setTitle(TicketApplication.getResString(R.string.setting))).go(activity);
                return;
            }
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            getActivity().startActivity(intent);
        }
    }

    public Activity getActivity() {
        return activity;
    }
}
