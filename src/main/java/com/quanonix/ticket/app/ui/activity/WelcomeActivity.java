/*
 * Launch screen that shows a screen-sized welcome image and then routes the user onward. onCreate
 * registers the app's service implementations and looks up the ad and cinema services. It then
 * runs the normal launch path (resource downloads, login key, first-use check, early city
 * request), or shows the agreement dialog if the agreement has not been accepted. After the
 * permission check, prepareAds either shows cached startup ads with dots, a countdown and a skip
 * button, or calls goToMain, which picks the guide, city-selection or main screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.OnTouch;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.umeng.analytics.MobclickAgent;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.H5AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.AdsListAdapter;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.requestMo.CinemaListMo2;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.ActionService;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.biz.service.MediaService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.rpc.ActivityAdsServiceImpl;
import com.quanonix.ticket.biz.rpc.BannerHotlineServiceImpl;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.biz.rpc.CityServiceImpl;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.rpc.FilmListServiceImpl;
import com.quanonix.ticket.biz.rpc.GoodsServiceImpl;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.biz.rpc.RegisterService;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.callbackDiscreteness.WeakHandler;
import com.quanonix.ticket.common.login.service.LoginServiceBase;
import com.quanonix.ticket.common.login.service.LoginServiceImpl;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.PermissionHelper;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends TicketBaseActivity {
    // 判断当前选择的跳转选择是不是第一次使用的标志
    private boolean isFirstUse;
    @Bind(R.id.iv_welcome_page)
    ImageView ivWelcomePage;
    @Bind(R.id.vp_ads)
    ViewPager vpAds;
    // 广告页面的倒计时
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.layout_skip)
    LinearLayout layoutSkip;
    @Bind(R.id.layout_dots)
    LinearLayout layoutDots;
    // 是否禁止自动进入主页
    boolean autoSkipDisabled = false;
    // 进入选择城市页面的开关
    boolean cityPickerEnabled = true;
    /**
     * Set to true when the user touches an ad page or taps skip; nothing in this class resets it.
     */
    boolean adClicked;
    // 屏幕尺寸，用于缩放欢迎图
    private Point imageSize;
    // 开机广告服务接口
    private AdvertisementService startupService;
    // 影院服务接口
    private CinemaService adService;
    /**
     * onResume posts the delayed navigation on this handler, and onDestroy clears every pending
     * callback on it.
     */
    private Handler handler;
    /**
     * The mere presence of this preference key, whatever its value, marks the agreement as
     * accepted.
     */
    public static final String AGREED_PROTOCOL_KEY = "key_is_agreed_protocol";

    /**
     * Looks up services by interface name together with the expected implementation name; the
     * results are null-checked before use in requestAdvertisements and onDestroy.
     */
    private void bindServices() {
        startupService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(),
                ActivityAdsServiceImpl.class.getName());
        adService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(),
                CinemaServiceImpl.class.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Views must be bound before loadWelcomeImage writes into ivWelcomePage.
        ButterKnife.bind(this);

        // Registration runs before bindServices so that its lookups find these entries.
        registerServices();
        // The screen size is captured before loadWelcomeImage uses it to resize the image.
        imageSize = AppUtils.getInstance().getScreenSize(this);
        handler = new WeakHandler<>(this);
        bindServices();
        loadWelcomeImage();
        routeOnLaunch();
    }

    /**
     * Until the agreement is accepted, only the dialog is shown; onResume also skips its delayed
     * navigation in that case.
     */
    final void routeOnLaunch() {
        if (isProtocolAgreed()) {
            //如果已经同意协议，执行正常逻辑
            startResourceDownloads();
            saveLoginKey();
            // 判断打开应用是否是第一次打开
            isFirstUse = shouldShowGuide();
            // 首次打开时提前发起请求
            if (isFirstUse) {
                requestAdvertisements();
            }
        } else {
            //尚未同意协议，显示隐私协议弹窗
            showAgreementDialog();
        }
    }

    /**
     * Requests permissions when any are missing or the activity is finishing. Only with all
     * permissions held and the activity alive does it continue straight to prepareAds; a granted
     * request reaches prepareAds through onRequestPermissionsResult.
     */
    final void requestPermissionsOrStart() {
        if (!PermissionHelper.newInstance().hasRequiredPermissions() || isFinishing()) {
            PermissionHelper.newInstance().requestPermissions(this);
        } else {
            prepareAds();
        }
    }

    /**
     * The dialog shows the linked agreement text from buildProtocolText, and its buttons are
     * handled by WelcomeProtocolDialogListener.
     */
    final void showAgreementDialog() {
        CommonDialogs.getInstance().showAgreementDialog(this, TicketBaseApplication.getResString(R.string.tip),
                buildProtocolText(), new WelcomeProtocolDialogListener(this));
    }

    /**
     * Shows the refuse_agreement tip; WelcomeConfirmDialogListener handles its button.
     */
    final void showRefuseDialog() {
        CommonDialogs.getInstance().showCommonTip(this, TicketBaseApplication.getResString(R.string.refuse_agreement), new WelcomeConfirmDialogListener(this));
    }

    private boolean isProtocolAgreed() {
        return PreferenceHelper.contains(this, AGREED_PROTOCOL_KEY);
    }

    /**
     * Builds the agreement text with clickable spans on the first and last
     * occurrence of each linked phrase; when a phrase occurs once, both of its spans cover the
     * same range.
     */
    public SpannableString buildProtocolText() {
        SpannableString spannableString = new SpannableString(TicketApplication.getResString(R.string.agreement));
        String part1 = TicketApplication.getResString(R.string.user_service_protocol);
        String part2 = TicketApplication.getResString(R.string.privacy_policy);
        // Both phrases must occur in the agreement string, since indexOf returns -1 for an absent
        // phrase and setSpan rejects a negative start. For example, a phrase at offset 10 with
        // length 6 gets the span 10 to 16.
        int firstIndex1 = spannableString.toString().indexOf(part1);
        int firstIndex2 = spannableString.toString().indexOf(part2);
        int lastIndex1 = spannableString.toString().lastIndexOf(part1);
        int lastIndex2 = spannableString.toString().lastIndexOf(part2);
        // One listener object per span, so the first and last occurrence of a phrase can react
        // through different listener classes.
        WelcomeStrainClickListener firstProtocolClick = new WelcomeStrainClickListener(this);
        WelcomeSlowDownClickListener firstPrivacyClick = new WelcomeSlowDownClickListener(this);
        WelcomeStrainRetryClickListener lastProtocolClick = new WelcomeStrainRetryClickListener(this);
        WelcomeSlowDownRetryClickListener lastPrivacyClick = new WelcomeSlowDownRetryClickListener(this);
        // Text typed at either edge does not join the span.
        spannableString.setSpan(firstProtocolClick, firstIndex1, firstIndex1 + part1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(firstPrivacyClick, firstIndex2, firstIndex2 + part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(lastProtocolClick, lastIndex1, lastIndex1 + part1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(lastPrivacyClick, lastIndex2, lastIndex2 + part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Launches the web view screen on the agreement URL from H5UrlBuilder, titled with the
     * user_service_protocol_label string.
     */
    final void openUserServiceProtocol() {
        String url = H5UrlBuilder.getAgreementUrl();
        TicketFactory.getWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl(url)
                .setWebviewTitle(TicketApplication.getResString(R.string.user_service_protocol_label))).go(this);
    }

    /**
     * Same as openUserServiceProtocol but for the policy URL and the privacy_policy_label title.
     */
    final void openPrivacyPolicy() {
        String url = H5UrlBuilder.getPolicyUrl();
        TicketFactory.getWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl(url)
                .setWebviewTitle(TicketApplication.getResString(R.string.privacy_policy_label))).go(this);
    }

    /**
     * Resizing to the screen size (for example 1080x1920) and center-cropping fills the view
     * without stretching the image.
     */
    private void loadWelcomeImage() {
        PicassoHolder.getInstance().getPicasso().load(R.mipmap.app_welcome_page).resize(imageSize.x, imageSize.y)
                .centerCrop().into(ivWelcomePage);
    }

    // 启动后台下载广告和皮肤资源
    public void startResourceDownloads() {
        // Both intents target the same downloader action and differ only in the extra value;
        // setPackage makes each intent explicit, which startService requires.
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER")
                .putExtra("extra", "APP_LAUNCH_ADVERT").setPackage(getPackageName()));
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER")
                .putExtra("extra", "DOWNLOAD_SKIN").setPackage(getPackageName()));
    }

    /**
     * Maps each service interface name to an implementation class name in ShawshankServiceManager,
     * each with the flag true; bindServices relies on these entries, so this must run first.
     */
    private void registerServices() {
        ShawshankServiceManager.registerShawshankService(LoginServiceBase.class.getName(),
                LoginServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(AdvertisementService.class.getName(),
                ActivityAdsServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(MediaService.class.getName(),
                BannerHotlineServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(CinemaService.class.getName(),
                CinemaServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(FilmCommentService.class.getName(),
                FilmCommentServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(FilmService.class.getName(),
                FilmListServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(GoodsService.class.getName(),
                GoodsServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(CityService.class.getName(),
                CityServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(MemberCardService.class.getName(),
                PayServiceConfig.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(OrderService.class.getName(),
                OrderServiceConfig.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(ActionService.class.getName(),
                RegisterService.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(ScheduleService.class.getName(),
                ScheduleServiceImpl.class.getName(), true);
        ShawshankServiceManager.registerShawshankService(SeatService.class.getName(),
                SeatServiceImpl.class.getName(), true);
        ShawshankServiceManager
                .registerShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName(), true);
        ShawshankServiceManager
                .registerShawshankService(VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Only after acceptance does it schedule WelcomeNavigateRunnable 3000 ms out. This happens
        // again on every resume, and onDestroy removes whatever is still pending.
        if (isProtocolAgreed()) {
            handler.postDelayed(new WelcomeNavigateRunnable(this), 3000L);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled: a grant continues to prepareAds, and a denial shows
        // the permission-denied notice.
        if (requestCode == 100) {
            if (PermissionHelper.newInstance().verifyPermissions(grantResults)) {
                prepareAds();
            } else {
                PermissionHelper.newInstance().showPermissionDenied(this);
            }
        }
    }

    /**
     * Requests the city list from adService, tagged with this activity's hashCode so onDestroy can
     * cancel it; the result goes to WelcomeCitiesCallback.
     */
    private void requestAdvertisements() {
        if (adService != null) {
            adService.getCities(hashCode(), new CinemaListMo2(), new WelcomeCitiesCallback(this));
        }
    }

    public void saveLoginKey() {
        // Stores the configured login package under the LoginKey preference, using the application
        // context so the write does not hold this activity.
        String key = AppConstants.configPresenter.getLoginPackage();
        PreferenceHelper.putString(TicketApplication.getInstance(), "LoginKey", key);
    }

    /**
     * Shows cached ads only when this is not a first use and every ad's image URL is already a
     * preference key. Otherwise it calls goToMain, unless autoSkipDisabled is set, in which case
     * only the skip button appears. Example: with 3 ads of which 2 are recorded, no ads are shown
     * and the app navigates on.
     */
    final void prepareAds() {
        List<AdvertisementMo> ads = AppPreferences.getAdvertisements();
        boolean autoNavigateToMain = true;
        if (ads != null && ads.size() > 0 && !isFirstUse) {
            boolean allAdsHaveShown = true;
            for (AdvertisementMo ad : ads) {
                // An ad counts as shown when its image URL exists as a preference key; one missing
                // URL is enough to stop the scan.
                if (!PreferenceHelper.contains(getApplicationContext(), ad.imgUrl)) {
                    allAdsHaveShown = false;
                    break;
                }
            }
            if (allAdsHaveShown) {
                showAds(ads);
                autoNavigateToMain = false;
            }
        }
        // When ads are shown, autoNavigateToMain is false, so this branch makes the skip layout
        // visible again; showAds has already done so.
        if (autoNavigateToMain && !autoSkipDisabled) {
            goToMain();
        } else {
            layoutSkip.setVisibility(View.VISIBLE);
        }
    }

    private void showAds(List<AdvertisementMo> ads) {
        // The countdown text starts at ads*3+1, so 2 ads show 7, while the timer runs for
        // ads*3000+200 ms.
        tvSecond.setText("" + ((ads.size() * 3) + 1));
        // Dots are added before updateDots(0) so that child 0 exists.
        addDots(ads.size());
        updateDots(0);
        AdsListAdapter adapter = new AdsListAdapter(toAdVos(ads), LayoutInflater.from(this));
        layoutSkip.setVisibility(View.VISIBLE);
        vpAds.setVisibility(View.VISIBLE);
        vpAds.setAdapter(adapter);
        createCountdownTimer(ads.size()).start();
    }

    // 每张广告停留3秒，外加200毫秒余量
    CountDownTimer createCountdownTimer(int ads) {
        // Example: 2 ads give 6200 ms, ticking every 1000 ms.
        return new WelcomeCountdownTimer(this, ((ads * 1000) * 3) + 200, 1000L);
    }

    /**
     * Wraps each AdvertisementMo in an AdVo in the same order, so pager positions match the ad
     * list indexes.
     */
    List<AdVo> toAdVos(List<AdvertisementMo> ads) {
        List<AdVo> adVos = new ArrayList<AdVo>(ads.size());
        for (AdvertisementMo ad : ads) {
            adVos.add(new AdVo(ad));
        }
        return adVos;
    }

    /**
     * Enables every dot and then disables the one at position, so only the current page's dot
     * differs. position must be below the child count, because getChildAt returns null out of
     * range and setEnabled would then fail.
     */
    private void updateDots(int position) {
        layoutDots.setVisibility(View.VISIBLE);
        for (int i = 0; i < layoutDots.getChildCount(); i++) {
            View dot = layoutDots.getChildAt(i);
            dot.setEnabled(true);
        }
        View curDot = layoutDots.getChildAt(position);
        curDot.setEnabled(false);
    }

    private void addDots(int size) {
        View dot;
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < size; i++) {
            // One dot per ad is appended; a null parent means the dot is not attached during
            // inflation and is added explicitly on the next line.
            dot = inflater.inflate(R.layout.guide_round_image_view, null);
            layoutDots.addView(dot);
        }
    }

    /**
     * Defaults to NewMainActivity. On first use the guide screen wins when guideFlag is "Y",
     * otherwise the city picker when cityPickerEnabled is set, otherwise main remains. finish()
     * takes the welcome screen off the back stack.
     */
    final void goToMain() {
        Intent main = new Intent();
        main.setClass(this, NewMainActivity.class);
        if (isFirstUse) {
            String guideFlag = H5AppConfig.getInstance(this).guideFlag;
            if ("Y".equals(guideFlag)) {
                main.setClass(this, AppGuideNewActivity.class);
            } else if (cityPickerEnabled) {
                main.setClass(this, SelectCityActivity.class);
            }
            // Launch mode 1 forwards to MAIN after the first-use screen; any other mode forwards
            // to SELECT_CINEMA.
            String forwardTarget = AppConstants.configPresenter.getLaunchMode() == 1 ? ForwardTarget.MAIN.name()
                    : ForwardTarget.SELECT_CINEMA.name();
            main.putExtra("skipSource", "firstUse");
            main.putExtra("forwardTarget", forwardTarget);
        }
        startActivity(main);
        finish();
    }

    /**
     * The guide is needed when the saved city name or code is empty by isEmpty3. In launch mode 2
     * a missing saved cinema also requires it. Example: city saved, mode 2, no cinema gives true;
     * city saved, mode 1 gives false.
     */
    boolean shouldShowGuide() {
        boolean showGuide = false;
        String cityName = AppPreferences.getSelectCityName();
        String cityCode = AppPreferences.getSelectCityCode();
        if (AppUtils.getInstance().isEmpty3(cityName) || AppUtils.getInstance().isEmpty3(cityCode)) {
            showGuide = true;
        }
        if (AppConstants.configPresenter.getLaunchMode() == 2) {
            CinemaVo cinemaVo = AppPreferences.getCinemaVo();
            // Equivalent to showGuide = showGuide || cinemaVo == null, so mode 2 can only add the
            // cinema condition.
            if (showGuide || (null == cinemaVo)) {
                showGuide = true;
            } else {
                showGuide = false;
            }
        }
        return showGuide;
    }

    @OnPageChange({R.id.vp_ads})
    public void onPageSelected(int position) {
        // Keeps the dot indicator in step with the ad page shown.
        updateDots(position);
    }

    @OnTouch({R.id.vp_ads})
    public boolean onTouchAds(View v, MotionEvent event) {
        // Any touch hides the countdown text; returning false leaves the touch unconsumed so the
        // pager still handles swipes.
        adClicked = true;
        tvSecond.setVisibility(View.GONE);
        return false;
    }

    @OnClick({R.id.layout_skip})
    public void skipAds(View v) {
        // Navigates immediately instead of waiting for the countdown to finish.
        adClicked = true;
        goToMain();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks stops a pending WelcomeNavigateRunnable from running after
        // destroy.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        // Each service cancels work held under this activity's hashCode, the same tag that
        // requestAdvertisements uses.
        if (startupService != null) {
            startupService.cancel(hashCode());
        }
        if (adService != null) {
            adService.cancel(hashCode());
        }
    }
}
