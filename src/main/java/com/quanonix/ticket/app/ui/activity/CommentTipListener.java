package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.widget.b.SwitchDialogCallback;

/**
 * "Comment after buying a ticket": the confirm button goes on to buy one, cancel just closes.
 */
class CommentTipListener implements SwitchDialogCallback {
    final FilmDetailActivity activity;

    CommentTipListener(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onCancelClicked() {
    }

    @Override
    public void onCopyClicked() {
        // Only this button acts: it asks the presenter to show its content.
        activity.presenter.showContent();
    }
}
