package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.widget.b.SwitchDialogCallback;

/**
 * The film page's switch dialog callback; the page shows no such dialog, so every event is
 * ignored.
 */
class SwitchCallbackImpl implements SwitchDialogCallback {
    final FilmDetailActivity activity;

    SwitchCallbackImpl(FilmDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * None of these three events changes the film page; each handler is left empty.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onCancelClicked() {
    }

    @Override
    public void onCopyClicked() {
    }
}
