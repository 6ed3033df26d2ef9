/*
 * Connects ActivityDetailActivity's view fields to views found by id in the given source, and
 * attaches click listeners for the refresh and card buttons; unbind clears the fields again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ActivityDetailActivity$$ViewBinder<T extends ActivityDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_activity_info_header, "field 'tvActivityInfoHeader'");
        target.tvActivityInfoHeader = finder.castView(view, R.id.tv_activity_info_header, "field 'tvActivityInfoHeader'");
        view = finder.findRequiredView(source, R.id.tv_activity_info, "field 'tvActivityInfo'");
        target.tvActivityInfo = finder.castView(view, R.id.tv_activity_info, "field 'tvActivityInfo'");
        view = finder.findRequiredView(source, R.id.layout_activity_info, "field 'layoutActivityInfo'");
        target.layoutActivityInfo = finder.castView(view, R.id.layout_activity_info, "field 'layoutActivityInfo'");
        view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
        target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
        view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
        target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
        view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
        target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
        // The listener receives this binder and the target; the lookup's description names
        // onClickRefreshBtn as the handler.
        view.setOnClickListener(new ActivityDetailRefreshClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
        target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
        // This view is not stored in any field and only gets a click listener, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_apply_or_bind_card, "method 'onClickCardBtn'");
        view.setOnClickListener(new ActivityDetailCardClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields set in bind are nulled; the listeners stay attached to their views.
        target.tvActivityInfoHeader = null;
        target.tvActivityInfo = null;
        target.layoutActivityInfo = null;
        target.ifrErrorImg = null;
        target.ifrErrorMessage = null;
        target.ifrRefreshBt = null;
        target.ifrRefreshLayout = null;
    }
}
