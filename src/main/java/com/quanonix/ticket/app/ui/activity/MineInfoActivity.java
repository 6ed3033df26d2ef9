/*
 * Runs the personal info page. onCreate binds the layout, creates a MineInfoPresenter for this
 * activity, hands it to the base class as the activity delegate and sets the header title. The
 * activity also holds a cover popup, click and dismiss listeners, and two fade and four slide
 * animations. Each listener and animation listener is its own object built with this activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MineInfoPresenter;
import com.quanonix.ticket.app.ui.widget.popup.CoverSelectPopup;
import com.quanonix.ticket.binding.ActivityMineInfoBinding;
import com.quanonix.ticket.common.util.AppUtils;

public class MineInfoActivity extends TicketActivity<ActivityMineInfoBinding> {
    CoverSelectPopup dialog;
    private MineInfoPresenter presenter;
    private View.OnClickListener popupClickListener;

    /**
     * The four public request codes have the distinct values 2000 to 2003. The private state
     * constants below use the separate range 1 to 4.
     */
    public static final int REQUEST_CODE_UPDATE = 2000;

    public static final int REQUEST_CODE_SELECT = 2001;

    public static final int REQUEST_CODE_SHOW = 2002;

    public static final int REQUEST_CODE_HIDE = 2003;

    private static final int DEFAULT_STATE_HIDDEN = 2;

    private static final int ANIM_SHOW_STATE = 1;

    private static final int PRIVATE_INFO_STATE = 3;

    private static final int ANIM_MOVE_DOWN = 4;

    private PopupWindow.OnDismissListener dismissListener;

    private Animation fadeInAnim;
    Animation fadeOutAnim;
    private TranslateAnimation slideOutToTopAnim;

    /**
     * Vertical offset in pixels that all four translate animations share. It stays 0 until
     * initSlideDistance runs.
     */
    private int slideDistance; // 控件往下移动事个高度的距离

    private TranslateAnimation slideInFromBottomAnim;
    private TranslateAnimation slideOutToBottomAnim;
    private TranslateAnimation slideInFromTopAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate is called and the presenter is created
        // after it, so setPageTitle writes into a binding that already exists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_info);
        super.onCreate(savedInstanceState);
        presenter = new MineInfoPresenter(this);
        setPageTitle();
    }

    public void initSlideDistance() {
        // Integer division truncates the half height: a 1920 px display gives 960, and a 1921 px
        // display also gives 960.
        DisplayMetrics dm = AppUtils.getInstance().getDisplayMetrics(this);
        // 每次向下移动屏幕高度的1半
        slideDistance = (dm.heightPixels / 2);
    }

    public void onEmptyRefresh() {

    }

    public void setPageTitle() {
        binding.setHeaderTitle(getString(R.string.personal_info));
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }

    private void initListeners() {
        // Both listeners are built with this activity, and neither exists until initListeners is
        // called.
        dismissListener = new MineInfoPopupDismissListener(this);

        popupClickListener = new MineInfoClickListener(this);
    }

    /**
     * The translate animations read slideDistance when they are built, so initSlideDistance must
     * run first or every slide distance is 0.
     */
    private void initAnimations() {
        // Both fade animations load from XML resources, and each gets its own listener holding
        // this activity.
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        fadeInAnim.setAnimationListener(new MineInfoShowAnimationListener(this));
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        fadeOutAnim.setAnimationListener(new MineInfoHideAnimationListener(this));

        // 实例化TranslateAnimation对象：控件一开始向上移动每次移动屏幕高度的1半
        slideOutToTopAnim = new TranslateAnimation(0, 0, slideDistance, 0);
        // This animation and slideInFromTopAnim move on Y from slideDistance to 0. With
        // slideDistance 960, the view starts 960 px below its place and rises to rest over 300 ms.
        slideOutToTopAnim.setDuration(300);
        slideOutToTopAnim.setAnimationListener(new MineInfoSecondaryShowAnimationListener(this));
        slideInFromTopAnim = new TranslateAnimation(0, 0, slideDistance, 0);
        slideInFromTopAnim.setDuration(300);
        slideInFromTopAnim.setAnimationListener(new MineInfoSlideInTopAnimationListener(this));
        // These two run the other way, from 0 to slideDistance, so in the same example the view
        // drops 960 px from its place.
        slideInFromBottomAnim = new TranslateAnimation(0, 0, 0, slideDistance);
        slideInFromBottomAnim.setDuration(300);
        slideInFromBottomAnim.setAnimationListener(new MineInfoSlideInBottomAnimationListener(this));
        slideOutToBottomAnim = new TranslateAnimation(0, 0, 0, slideDistance);
        slideOutToBottomAnim.setDuration(300);
        slideOutToBottomAnim.setAnimationListener(new MineInfoSlideOutBottomAnimationListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released only after the base class has finished its own teardown.
        binding.unbind();
    }


}
