/*
 * Displays the user's messages. onCreate runs the base setup, binds the layout, creates a
 * MineMessagesPresenter tied to this activity and exposes it as the view model. It then sets the
 * title and asks the presenter to load messages.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MineMessagesPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.ActivityMineMessagesBinding;

public class MineMessagesActivity extends TicketActivity<ActivityMineMessagesBinding> {

    MineMessagesPresenter messagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_messages);
        messagePresenter = new MineMessagesPresenter();
        messagePresenter.setActivity(this);
        binding.setViewModel(messagePresenter);
        initHeader();
        // Loading is requested last, after the view model and the title are already on the
        // binding.
        messagePresenter.loadMessages();
    }

    public void initHeader() {
        binding.setTitle(getResources().getString(R.string.mine_message));
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return messagePresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any loading dialog still open on the shared CommonDialogs instance is cancelled before
        // the binding is released.
        CommonDialogs.getInstance().cancelLoading();
        binding.unbind();
    }
}
