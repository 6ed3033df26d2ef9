/*
 * Attaches a ZoneItemClickListener, built from this binder and the target, to the listview_options
 * list's item clicks. unbind clears nothing because no fields are bound.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectCountryZoneActivity$$ViewBinder<T extends SelectCountryZoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        ((AdapterView) finder.findRequiredView(source, R.id.listview_options, "method 'onOptionItemSelected'")).setOnItemClickListener(new ZoneItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
