/*
 * Drives a first-use guide pager and the exit from it. setupPages uses Lottie pages when the
 * splash config is enabled and a matching "guide_pages" asset exists, and named layout pages
 * otherwise. It then builds one indicator dot per page from the resulting pageCount. The pager,
 * indicator row and enter button come in through setters and must be set before setupPages, since
 * null views are silently skipped. Page swipes and dot taps both end in updateIndicator, which
 * tracks currentPage; onEnter picks the next screen and finishes the activity.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.H5AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.intent.FinishForwardIntent;
import com.quanonix.ticket.app.ui.adapter.AppGuideAdapter;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.AssetsUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

public class GuidePageViewModel extends BaseViewModel {
    private LinearLayout indicatorLayout;
    ViewPager viewPager;
    private Button enterButton;
    private String skipSource = "";
    private String forwardTarget = "";
    /**
     * Index of the page shown as current. It starts at 0, matching the dot that setupIndicators
     * disables first.
     */
    private int currentPage;
    private int pageCount;
    private List<ImageView> indicatorViews = new ArrayList();
    private int[] guideLayoutIds;
    List<LottieAnimationView> animationViews = new ArrayList();
    private PagerAdapter pagerAdapter = new GuidePagerAdapter(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new GuidePageChangeListener(this);
    private View.OnClickListener indicatorClickListener = new IndicatorClickListener(this);

    static void access$3400(GuidePageViewModel owner, int position) {
        owner.updateIndicator(position);
    }

    public GuidePageViewModel(Activity activity, Intent intent) {
        super(activity);
        // getStringExtra yields null for a missing extra, so forwardTarget can hold null here.
        // onEnter replaces a blank target with a default.
        this.skipSource = intent.getStringExtra("skipSource");
        this.forwardTarget = intent.getStringExtra("forwardTarget");
    }

    public void setupPages() {
        if (AppConstants.configPresenter.isSplashEnabled() && AssetsUtils.hasAssetMatching("", "guide_pages")) {
            setupLottiePages();
        } else {
            setupLayoutPages();
        }
        setupIndicators();
    }
    public void setupLottiePages() {
        this.animationViews.clear();
        // Builds exactly three pages from guide_pages_1.json through guide_pages_3.json. Each view
        // stays blank until its own listener receives the composition.
        for (int i = 1; i <= 3; i++) {
            LottieAnimationView animationView = new LottieAnimationView(TicketApplication.getInstance());
            LottieComposition.Factory.fromAssetFileName(TicketApplication.getInstance(), "guide_pages_" + i + ".json", new GuideLottieLoadListener(this, animationView));
            this.animationViews.add(animationView);
        }
        if (this.viewPager != null) {
            this.viewPager.setAdapter(this.pagerAdapter);
            this.viewPager.setOnPageChangeListener(this.pageChangeListener);
        }
        this.pageCount = this.animationViews.size();
    }

    public void setupLayoutPages() {
        String appPackage = "com.quanonix.ticket";
        int count = H5AppConfig.getInstance(TicketApplication.getInstance()).index;
        this.guideLayoutIds = new int[count];
        try {
            // Falls back to "com.quanonix.ticket" if the package lookup fails.
            appPackage = TicketApplication.getInstance().getPackageManager().getPackageInfo(TicketApplication.getInstance().getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // With an index of 2, this loop resolves layouts named guide_page_1 and guide_page_2.
        // getIdentifier returns 0 for a name it cannot find.
        for (int i = 0; i < count; i++) {
            this.guideLayoutIds[i] = TicketApplication.getAppResources().getIdentifier("guide_page_" + (i + 1), "layout", appPackage);
        }
        AppGuideAdapter adapter = new AppGuideAdapter(this.guideLayoutIds);
        if (this.viewPager != null) {
            this.viewPager.setAdapter(adapter);
            this.viewPager.setOnPageChangeListener(this.pageChangeListener);
        }
        this.pageCount = this.guideLayoutIds.length;
    }

    public void setupIndicators() {
        // Without an indicator layout nothing is built, and indicatorViews stays empty.
        if (this.indicatorLayout != null) {
            this.indicatorViews.clear();
            for (int i = 0; i < this.pageCount; i++) {
                ImageView indicator = new ImageView(TicketApplication.getInstance());
                indicator.setImageResource(R.drawable.guide_round);
                indicator.setMaxHeight((int) TicketApplication.getAppResources().getDimension(R.dimen.common_icon_height_width));
                indicator.setMaxWidth((int) TicketApplication.getAppResources().getDimension(R.dimen.common_icon_height_width));
                indicator.setPadding((int) TicketApplication.getAppResources().getDimension(R.dimen.common_text_line_spacing), 0, (int) TicketApplication.getAppResources().getDimension(R.dimen.common_text_line_spacing), 0);
                indicator.setOnClickListener(this.indicatorClickListener);
                indicator.setEnabled(true);
                // The tag carries the page index that IndicatorClickListener reads back.
                indicator.setTag(i);
                this.indicatorLayout.addView(indicator);
                this.indicatorViews.add(indicator);
            }
            // The first page starts as current, which is shown by its dot being disabled.
            // updateIndicator re-enables the old dot on each move.
            if (this.indicatorViews.size() > 0) {
                this.indicatorViews.get(0).setEnabled(false);
            }
        }
    }

    /**
     * Ignores positions that are out of range or equal to currentPage, and expects one dot per
     * page in indicatorViews. Example with pageCount 3 and currentPage 0: position 2 is the last
     * page, so every dot becomes GONE and the enter button VISIBLE. Dot 0 is re-enabled, dot 2
     * disabled and currentPage becomes 2. Moving back to 1 shows the dots again and hides the
     * button.
     */
    private void updateIndicator(int position) {
        if (position >= 0 && position <= this.pageCount - 1 && this.currentPage != position) {
            if (position == this.pageCount - 1) {
                for (int i = 0; i < this.pageCount; i++) {
                    this.indicatorViews.get(i).setVisibility(8);
                }
                if (this.enterButton != null) {
                    this.enterButton.setVisibility(0);
                }
            } else {
                for (int i = 0; i < this.pageCount; i++) {
                    this.indicatorViews.get(i).setVisibility(0);
                }
                if (this.enterButton != null) {
                    this.enterButton.setVisibility(8);
                }
            }
            this.indicatorViews.get(this.currentPage).setEnabled(true);
            this.indicatorViews.get(position).setEnabled(false);
            this.currentPage = position;
        }
    }

    /**
     * Does nothing without an activity. When hasCinemaInfo returns true, it opens the city picker
     * with skip source "firstUse" and a forward target. A blank target defaults to MAIN when the
     * launch mode is 1 and to SELECT_CINEMA otherwise. When hasCinemaInfo returns false, the main
     * tab opens instead. Either way, the guide activity then finishes.
     */
    public void onEnter() {
        if (activity != null) {
            if (hasCinemaInfo()) {
                if (StringUtils2.isBlank(this.forwardTarget)) {
                    if (AppConstants.configPresenter.getLaunchMode() == 1) {
                        this.forwardTarget = ForwardTarget.MAIN.name();
                    } else {
                        this.forwardTarget = ForwardTarget.SELECT_CINEMA.name();
                    }
                }
                TicketFactory.getSelectCity().params(FinishForwardIntent.newInstance().setJustFinish(false).setSkipSource("firstUse").setForwardTarget(this.forwardTarget)).go(activity);
            } else {
                TicketFactory.getMainTab().go(activity);
            }
            activity.finish();
        }
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
    }

    public void setIndicatorLayout(LinearLayout layout) {
        this.indicatorLayout = layout;
    }

    public void setEnterButton(Button button) {
        this.enterButton = button;
    }

    /**
     * Returns true when either the stored city name or the city code counts as empty to isEmpty3.
     * Returns false only when both are present.
     */
    private boolean hasCinemaInfo() {
        String name = AppPreferences.getSelectCityName();
        String code = AppPreferences.getSelectCityCode();
        if (AppUtils.getInstance().isEmpty3(name) || AppUtils.getInstance().isEmpty3(code)) {
            return true;
        }
        return false;
    }
}
