/*
 * Shows the card level through CardLevelPresenter. The presenter is given the binding for its
 * dialogs and bound as the layout's presenter, with a fixed subtitle, and only then asked to load
 * the level. It also acts as the ActivityDelegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.CardLevelPresenter;
import com.quanonix.ticket.binding.MineCardLevelBinding;

/**
 * The account's level, the growth to the next one and the level's rights.
 */
public class MineCardLevelActivity extends TicketActivity<MineCardLevelBinding> {
    private CardLevelPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_card_level);
        super.onCreate(savedInstanceState);
        presenter = new CardLevelPresenter(this);
        presenter.setDialogView(binding);
        binding.setPresenter(presenter);
        binding.setSubtitle(getString(R.string.mine_card_level_title));
        // Loading comes last, so results reach a presenter that is already bound to the layout.
        presenter.loadCardLevel();
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
