/*
 * Fills the four view fields of a SelectCityActivity from the layout, failing through the finder
 * if a required view is missing, and attaches a CityRefreshClickListener, built from this binder
 * and the target, to the refresh button. unbind sets exactly those four fields back to null.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.ifrErrorMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'"), R.id.ifr_error_message, "field 'ifrErrorMessage'");
        // The view is held in a local because it is used twice: cast into the ifrRefreshBt field
        // and given the click listener.
        view = (View) finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
        target.ifrRefreshBt = (Button) finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
        view.setOnClickListener(new CityRefreshClickListener(this, target));
        target.ifrRefreshLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'"), R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
        target.searchCityLv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.searchCityLv, "field 'searchCityLv'"), R.id.searchCityLv, "field 'searchCityLv'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the activity holds no views after unbinding.
        target.ifrErrorMessage = null;
        target.ifrRefreshBt = null;
        target.ifrRefreshLayout = null;
        target.searchCityLv = null;
    }
}
