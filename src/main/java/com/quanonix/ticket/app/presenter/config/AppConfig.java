package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.tabs.TabView;

/**
 * Feature switches and settings of the app.
 */
public interface AppConfig {
    int MODE_ONE = 1;
    int MODE_TWO = 2;


    /**
     * Presenter class used for the configurable tab.
     */
    Class<? extends TabView> getPresenterClass();

    /**
     * Screen opened as home; see ForwardTarget.
     */
    ForwardTarget getHomeTarget();

    boolean isShareEnabled();

    boolean isVipEnabled();

    boolean isPaymentEnabled();

    boolean isCardEnabled();

    boolean isRefundEnabled();

    boolean isSingleCityMode();

    boolean isSplashEnabled();

    boolean isLoginRequired();

    boolean isAutoLogin();

    boolean isDebugMode();

    boolean isOfflineMode();

    boolean isCouponEnabled();

    boolean isExperimentalEnabled();

    boolean isCinemaSortEnabled();

    boolean isLocationEnabled();

    boolean isTestEnvironment();

    boolean isPartnerMode();

    boolean isCacheEnabled();

    boolean isShowBanner();


    boolean isAutoRefresh();

    int getDefaultMode();

    String getServicePhone();

    int getLaunchMode();

    String getLoginPackage();

    int getRetryCount();

    boolean isTextHidden();

    int getRetryInterval();

    boolean isAnimationEnabled();

    boolean isStopEnabled();

    Class<? extends Activity> getDetailActivity();

    /**
     * City screens follow the chosen city (1) or the chosen cinema (2).
     */
    int getCityMode();

    /**
     * Film list picks a cinema through the city picker (1) or the cinema list (2).
     */
    int getSelectMode();

    /**
     * LinearLayoutManager orientation of the film strip on the show screen.
     */
    int getOrientation();

    /**
     * Loading dialog size in px; 0 keeps the dialog's own size.
     */
    int getLoadingWidth();
    int getLoadingHeight();

    boolean needAgreeProtocol();

    boolean isCardLoginEnabled();

    boolean isMobileLoginEnabled();

    boolean isCaptchaLoginEnabled();

    boolean isApplyEnabled();

    boolean isFeatureEnabled();

    boolean isWeexCardDetail();

    boolean isShowEnabled();

    boolean isVersionTagEnabled();

    boolean isDiscountRoundingEnabled();

    boolean isExchangeCouponShownAsCoupon();

    boolean onSubmitBlocked();

    boolean limitExceeded();

    boolean shouldTranslucentStatusBar();

    boolean useStampLayout();
}
