/*
 * Applies a message, an enabled flag and empty-view visibility to a ViewStateModel in a single
 * call.
 */
package com.quanonix.ticket.app.presenter.membercard;

public class EmptyStateHelper {

    public static void configure(ViewStateModel viewModel, String title,
                                 boolean enabled, boolean visible, int iconId) {
        viewModel.setMessage(title);
        viewModel.setEnabled(enabled);
        viewModel.setEmptyViewVisible(visible);
        // An iconId of 0 means no icon, and progress visibility and the icon are left unchanged.
        if (iconId != 0) {
            viewModel.setProgressVisible(true);
            viewModel.setIconRes(iconId);
        }
    }
}
