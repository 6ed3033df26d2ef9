/*
 * Shows a list for choosing a cinema during card login, driven by a CardLoginCinemaPresenter. The
 * presenter gets the title resource and the current cinema from the intent's flag. The binding
 * gets the row layout and the presenter. Here super.onCreate runs first and the presenter is built
 * afterwards.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.SelectItemIntent;
import com.quanonix.ticket.app.presenter.membercard.CardLoginCinemaPresenter;
import com.quanonix.ticket.binding.SelectOptionMvvmBinding;

public class CardLoginSelectCinemaActivity extends TicketActivity<SelectOptionMvvmBinding> {
    private CardLoginCinemaPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option_mvvm);
        presenter = new CardLoginCinemaPresenter(this);
        presenter.setNavIcon(R.string.select_cinema);
        presenter.updateCinemaName(SelectItemIntent.parseIntent(getIntent()).flag);

        // setCount receives a layout resource id, the row layout used for each option.
        binding.setCount(R.layout.listitem_normal);
        binding.setViewModel(presenter);
    }
    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
