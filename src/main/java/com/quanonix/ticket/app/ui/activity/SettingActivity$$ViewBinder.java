package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Connects the settings rows and buttons to SettingActivity's click methods.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.as_clean_cache_layout, "method 'onCleanCacheClick'");
        view.setOnClickListener(new SettingCleanCacheClickListener(this, target));
        view = finder.findRequiredView(source, R.id.as_update_layout, "method 'onUpdateClick'");
        view.setOnClickListener(new SettingUpdateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.as_problem_layout, "method 'onClickProblem'");
        view.setOnClickListener(new SettingProblemClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_modify_pass, "method 'onModifyPassClick'");
        view.setOnClickListener(new SettingModifyPassClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_seturl, "method 'onSetUrlClick'");
        view.setOnClickListener(new SettingSetUrlClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
        view.setOnClickListener(new SettingLogoutClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
