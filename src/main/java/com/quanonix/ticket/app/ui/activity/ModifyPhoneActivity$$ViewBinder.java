/*
 * Connects two views of ModifyPhoneActivity to its handlers: clicks on tx_clean and item clicks on
 * listview_history. Each goes to a listener object that holds both this binder and the target
 * activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the view is absent, and the text names the handler for that
        // error.
        view = (View) finder.findRequiredView(source, R.id.tx_clean, "method 'onCleanClick'");
        view.setOnClickListener(new ModifyPhoneCleanClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.listview_history, "method 'onOptionItemSelected'");
        ((AdapterView<?>) view).setOnItemClickListener(new ModifyPhoneItemClickListener(this, target));

    }

    /**
     * bind stores nothing on the target, so there is nothing to reset here.
     */
    @Override
    public void unbind(T target) {
    }

}
