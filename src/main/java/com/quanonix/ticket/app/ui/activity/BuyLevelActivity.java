/*
 * Shows the membership level purchase screen, backed by CardPurchaseViewModel. The view model is
 * created and refreshed before the layout exists. It is then bound to the level grid, the
 * validity-time list and the layout. Skin changes and activity results are forwarded to it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel;
import com.quanonix.ticket.binding.ActivityBuyLevelBinding;

public class BuyLevelActivity extends TicketActivity<ActivityBuyLevelBinding> {

    CardPurchaseViewModel presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // presenter is created before super.onCreate runs, so overrides such as refreshSkin can
        // use it from then on.
        presenter = new CardPurchaseViewModel(this);
        presenter.refresh();
        binding= DataBindingUtil.setContentView(this, R.layout.activity_buy_level);
        super.onCreate(savedInstanceState);

        setupTitle();
        presenter.bindLevelGrid(binding.gridviewLevelForSale);
        presenter.bindValidTimeList(binding.listviewLevelOptionalTime);

        binding.setPresenter(presenter);
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        presenter.setSkin(currentSkin);
    }

    public void setupTitle(){
        binding.setTitle(getString(R.string.buy_level));
    }


    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the data binding after the base class's onDestroy has run.
        binding.unbind();
    }
}
