/*
 * Wires click handlers for ResetPasswordActivity when ButterKnife binds it. Each of three required
 * views gets a listener object holding this binder and the target activity. findRequiredView fails
 * with the quoted method description if the id is missing from the layout. unbind does nothing
 * because no fields are stored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;

        view = (View) finder.findRequiredView(source, R.id.btn_obtain_verfication_code,
                "method 'onObtainVerificationCodeClick'");
        view.setOnClickListener(new ResetPasswordObtainCodeListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.btn_register,
                "method 'onEnsureClick'");
        view.setOnClickListener(new ResetPasswordEnsureListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.layout_select_country_zone,
                "method 'onSelectCountryZoneClick'");
        view.setOnClickListener(new ResetPasswordCountryZoneListener(this, target));

    }

    @Override
    public void unbind(T target) {

    }

}
