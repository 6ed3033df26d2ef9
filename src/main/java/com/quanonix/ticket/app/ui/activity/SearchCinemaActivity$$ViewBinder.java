/*
 * Binds SearchCinemaActivity's views when ButterKnife.bind runs on it. Four required views are
 * looked up, cast and stored in the activity's fields. The cancel view gets a click listener
 * holding this binder and the target. unbind nulls those four fields so the activity drops its
 * view references, while the listener on the cancel view stays attached.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SearchCinemaActivity$$ViewBinder<T extends SearchCinemaActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;
        // Each lookup passes the view id and a description. findRequiredView fails with that
        // description when the id is absent from the layout, and castView fails when the found
        // view is not of the field's declared type.
        target.ifrErrorImg = finder
                .castView((View) finder.findRequiredView(source,
                        R.id.ifr_error_img,
                        "field 'ifrErrorImg'"),
                        R.id.ifr_error_img,
                        "field 'ifrErrorImg'");

        target.ifrErrorMessage = finder
                .castView((View) finder.findRequiredView(source,
                        R.id.ifr_error_message,
                        "field 'ifrErrorMessage'"),
                        R.id.ifr_error_message,
                        "field 'ifrErrorMessage'");

        target.ifrRefreshBt = finder
                .castView((View) finder.findRequiredView(source,
                        R.id.ifr_refresh_bt,
                        "field 'ifrRefreshBt'"),
                        R.id.ifr_refresh_bt,
                        "field 'ifrRefreshBt'");

        target.ifrRefreshLayout = finder
                .castView((View) finder.findRequiredView(source,
                        R.id.ifr_refresh_layout,
                        "field 'ifrRefreshLayout'"),
                        R.id.ifr_refresh_layout,
                        "field 'ifrRefreshLayout'");

        // Only the listener is set here; no field keeps the cancel view, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_cancel,
                "method 'onClickBackBtn'");
        view.setOnClickListener(new SearchCinemaBackListener(this, target));

    }

    @Override
    public void unbind(T target) {
        target.ifrErrorImg = null;
        target.ifrErrorMessage = null;
        target.ifrRefreshBt = null;
        target.ifrRefreshLayout = null;
    }

}
