/*
 * Binds WelcomeActivity's views by id and wires their events to the activity's handlers. The ad
 * ViewPager forwards page selection and touches, and the skip layout forwards debounced clicks.
 * findRequiredView fails when an id is missing, so each listed view must exist in the inflated
 * layout. unbind clears the view fields but does not remove the listeners set here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_welcome_page, "field 'ivWelcomePage'");
    target.ivWelcomePage = finder.castView(view, R.id.iv_welcome_page, "field 'ivWelcomePage'") ;
    view = finder.findRequiredView(source, R.id.vp_ads, "field 'vpAds', method 'onPageSelected', and method 'onTouchAds'");
    target.vpAds = finder.castView(view, R.id.vp_ads, "field 'vpAds'");
        ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          }

          @Override
          public void onPageSelected(int position) {
            target.onPageSelected(position);
          }

          @Override
          public void onPageScrollStateChanged(int state) {
          }
        });
    // view still refers to the ViewPager here, so this touch listener goes on the ad pager;
    // onTouchAds's return value decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchAds(v, event);
      }
    });
    // From here view is reassigned to the next widget, so any listener for the pager must be
    // attached before this point.
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.layout_skip, "field 'layoutSkip' and method 'skipAds'");
    target.layoutSkip = finder.castView(view, R.id.layout_skip, "field 'layoutSkip'");
    // The debouncing listener ignores rapid repeat taps, so skipAds is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipAds(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_dots, "field 'layoutDots'");
    target.layoutDots = finder.castView(view, R.id.layout_dots, "field 'layoutDots'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity referencing these views after unbinding.
    target.ivWelcomePage = null;
    target.vpAds = null;
    target.tvSecond = null;
    target.layoutSkip = null;
    target.layoutDots = null;
  }
}
