/*
 * Wires item clicks on listview_options to a SelectGenderItemClickListener holding this binder and
 * the target; unbind does nothing, so the listener stays attached.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectGenderActivity$$ViewBinder<T extends SelectGenderActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((AdapterView<?>) finder.findRequiredView(source, R.id.listview_options, "method 'onOptionItemSelected'")).setOnItemClickListener(new SelectGenderItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
