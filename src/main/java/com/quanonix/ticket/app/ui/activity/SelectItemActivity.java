/*
 * Inflates a selection list and binds it to a SelectItemViewModel built from the saved state and
 * the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.SelectItemViewModel;
import com.quanonix.ticket.binding.SelectItemBinding;

public class SelectItemActivity extends TicketActivity<SelectItemBinding> {
    private SelectItemViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_item);
        super.onCreate(savedInstanceState);
        binding.setSelectedIndex(R.layout.listitem_normal);
        // The view model is created only after super.onCreate, so getActivityDelegate returns null
        // until then.
        presenter = new SelectItemViewModel(savedInstanceState, getIntent());
        presenter.attachActivity(this);
        binding.setViewModel(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
