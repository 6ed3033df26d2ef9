/*
 * Supplies a fixed answer to every AppConfig query: each method returns a literal constant or
 * class, so nothing here changes at run time. A variant build changes a setting by subclassing and
 * overriding just that method, as PrivilegeAppConfig does for the tab presenter, and inherits
 * every other value from here. Boolean feature switches, numeric modes, retry settings and the
 * activity classes to launch all come from this one class, so editing a return value changes the
 * default for every config that does not override it.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.tabs.DiscoveryTabPresenter;
import com.quanonix.ticket.app.presenter.tabs.TabView;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;

public class DefaultAppConfig implements AppConfig {

    @Override
    public Class<? extends TabView> getPresenterClass() {
        // A class object is returned, not an instance, so whoever reads it must create the
        // presenter itself.
        return DiscoveryTabPresenter.class;
    }

    @Override
    public ForwardTarget getHomeTarget() {
        // MAIN resolves to NewMainActivity through ForwardTarget.getTarget.
        return ForwardTarget.MAIN;
    }

    @Override
    public boolean isShareEnabled() {
        return true;
    }

    @Override
    public boolean isVipEnabled() {
        return true;
    }

    @Override
    public boolean isPaymentEnabled() {
        return true;
    }

    @Override
    public boolean isCardEnabled() {
        return true;
    }

    @Override
    public boolean isRefundEnabled() {
        return false;
    }

    @Override
    public boolean isSingleCityMode() {
        return false;
    }

    @Override
    public boolean isSplashEnabled() {
        return false;
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public boolean isAutoLogin() {
        return false;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    public boolean isCouponEnabled() {
        return true;
    }

    @Override
    public boolean isExperimentalEnabled() {
        return false;
    }

    @Override
    public boolean isCinemaSortEnabled() {
        return true;
    }

    @Override
    public boolean isLocationEnabled() {
        return true;
    }

    @Override
    public boolean isTestEnvironment() {
        return false;
    }

    @Override
    public boolean isPartnerMode() {
        return false;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean isShowBanner() {
        return true;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public int getDefaultMode() {
        // 0 equals neither MODE_ONE (1) nor MODE_TWO (2) declared on AppConfig.
        return 0;
    }

    @Override
    public String getServicePhone() {
        return "4001234567";
    }

    @Override
    public int getLaunchMode() {
        return 0;
    }

    @Override
    public String getLoginPackage() {
        return "com.quanonix.ticket.login";
    }

    @Override
    public int getRetryCount() {
        // The retry count and the retry interval below are plain numbers, and their units are
        // decided by the code that reads them.
        return 2;
    }

    @Override
    public boolean isTextHidden() {
        return false;
    }

    @Override
    public int getRetryInterval() {
        return 1;
    }

    @Override
    public boolean isAnimationEnabled() {
        return true;
    }

    @Override
    public boolean isStopEnabled() {
        return true;
    }

    @Override
    public Class<? extends Activity> getDetailActivity() {
        return ArticleDetailActivity.class;
    }

    @Override
    public int getCityMode() {
        // 1 picks the city-following behaviour described on AppConfig.getCityMode, not the
        // cinema-following mode 2.
        return 1;
    }

    @Override
    public int getSelectMode() {
        // 1 makes the film list choose a cinema through the city picker rather than the cinema
        // list.
        return 1;
    }

    @Override
    public int getOrientation() {
        // 0 is the value of LinearLayoutManager.HORIZONTAL, so the film strip on the show screen
        // lays out sideways.
        return 0;
    }

    @Override
    public int getLoadingWidth() {
        // A width and height of 0 keep the loading dialog at its own size, per the AppConfig
        // contract.
        return 0;
    }

    @Override
    public int getLoadingHeight() {
        return 0;
    }

    @Override
    public boolean needAgreeProtocol() {
        return true;
    }

    @Override
    public boolean isCardLoginEnabled() {
        return true;
    }

    @Override
    public boolean isMobileLoginEnabled() {
        return true;
    }

    @Override
    public boolean isCaptchaLoginEnabled() {
        return true;
    }

    @Override
    public boolean isApplyEnabled() {
        return true;
    }

    @Override
    public boolean isFeatureEnabled() {
        return true;
    }

    @Override
    public boolean isWeexCardDetail() {
        return false;
    }

    @Override
    public boolean isShowEnabled() {
        return true;
    }

    @Override
    public boolean isVersionTagEnabled() {
        return true;
    }

    @Override
    public boolean isDiscountRoundingEnabled() {
        return false;
    }

    @Override
    public boolean isExchangeCouponShownAsCoupon() {
        return false;
    }

    @Override
    public boolean onSubmitBlocked() {
        return false;
    }

    @Override
    public boolean limitExceeded() {
        return false;
    }

    @Override
    public boolean shouldTranslucentStatusBar() {
        // Returning true here asks callers to use a translucent status bar; overriding configs can
        // turn it off.
        return true;
    }

    @Override
    public boolean useStampLayout() {
        return false;
    }
}
