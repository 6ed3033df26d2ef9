/*
 * Attaches click listeners to the four clickable views of BindingPhoneActivity found in source;
 * each listener gets this binder and the target activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class BindingPhoneActivity$$ViewBinder<T extends BindingPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each id is required, so a layout missing one fails with a message naming the handler method
    // in quotes.
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_obtain_verfication_code, "method 'onObtainVerificationCodeClick'");
    ((View) view).setOnClickListener(new BindingPhoneObtainCodeClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_bind, "method 'onBindClick'");
    ((View) view).setOnClickListener(new BindingPhoneBindClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tx_ignore, "method 'onIgnoreClick'");
    ((View) view).setOnClickListener(new BindingPhoneIgnoreClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.layout_select_country_zone, "method 'onSelectCountryZoneClick'");
    ((View) view).setOnClickListener(new BindingPhoneCountryClickListener(this, target));
  }

  /**
   * Nothing is stored on the target, so unbind has nothing to clear.
   */
  @Override public void unbind(T target) {
  }
}
